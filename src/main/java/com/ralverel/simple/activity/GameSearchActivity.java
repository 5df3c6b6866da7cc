/*
 * Lets the user type a search term, loads a search page for it in a KWebView created in code, and
 * shows the parsed results as a three-column staggered grid. Pressing the search key checks the
 * field, shows a loading dialog and starts the page load. The page source comes back through the
 * static startSearch bridge, which dismisses the dialog and parses on a worker thread. Parsing
 * builds a new list of maps that replaces listmap on the UI thread, and the adapter is then
 * rebuilt. Tapping a result opens GameBrowserActivity with a value taken from that result's map.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.adapter.GameSearchAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivityGameSearchBinding;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.widget.KWebView;

import java.util.ArrayList;
import java.util.HashMap;

public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {
    private KWebView webView;
    /**
     * Only ever replaced, never changed in place, and only on the UI thread after a parse.
     * onItemClick indexes into it by adapter position, so it must stay the list the current
     * adapter was built from.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    
    /**
     * Does nothing; it is the Snackbar action in parseResults, so tapping that action only
     * dismisses the Snackbar.
     */
    public static void onEmptyClick(View v) {

    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 0));
        binding.ctl.setSubtitle(stringDecrypt("", 0));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        Utils.applyInsetListener(binding.rv, 10);
        webView = new KWebView(this);
        // Keeps up to 999 off-screen item views bound, so scrolling back through a result list
        // rarely rebinds items.
        binding.rv.setItemViewCacheSize(999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the empty-field error set in onEditorAction as soon as the user types
                // again.
                binding.textInputLayout.setErrorEnabled(false);
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            
            }
            
        });
        binding.textInputEditText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event){
                return GameSearchActivity.this.onEditorAction(view, actionId, event);
            }
        });
        webView.setHtmlCallback(new app.listener.ActionHandler(0, this));
    }
    
    private void onNavigationClick(View v) {
        GameSearchActivity.this.onBackPressed();
    }
    
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event){
        boolean _flag = false;
        // Only the search action is consumed and returns true; any other IME action returns false,
        // so the framework handles it as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            
            if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                // The dialog stays up until startSearch dismisses it when the page source arrives.
                Utils.showLoadingDialog(context);
                // The search term is appended as typed to a fixed prefix.
                webView.loadUrl(stringDecrypt("", 0) + binding.textInputEditText.getText());
            } else {
                binding.textInputLayout.setErrorEnabled(true);
                binding.textInputLayout.setError(stringDecrypt("", 0));
            }
            _flag = true;
        }
        return _flag;
    }
    
    // Entry point of the grid's click dispatcher
    public static void onGameItemClick(GameSearchActivity activity, View v, HashMap item, int position) {
        activity.onItemClick(v, item, position);
    }

    /**
     * Reads the result from listmap at position rather than from item, and builds the extra's
     * value as a fixed prefix plus one field of that map.
     */
    private void onItemClick(View v, HashMap item, int position) {
        // 创建意图intent并连接上字符串
        Intent intent = new Intent();
        intent.putExtra(stringDecrypt("", 0), stringDecrypt("", 0) + listmap.get(position).get(stringDecrypt("", 0)));
        // 从GameSearchActivity跳转到GameBrowserActivity
        intent.setClass(context, GameBrowserActivity.class);
        startActivity(intent);
    }

    private void setupAdapter() {
        BaseAdapter adapter = new GameSearchAdapter(listmap);
        adapter.setOnItemClickListener((v, position, item) -> onItemClick(v, (HashMap) item, position));
        // Started before the layout manager and adapter change, so the swap from the old results
        // to the new ones is animated.
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        // Three columns scrolling vertically; items of different heights pack into whichever
        // column is shortest.
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);
    }

    /**
     * Runs on the worker thread started by startSearch. It narrows the page twice, splits what
     * remains into one chunk per result, and pulls three fields from each chunk into its own map.
     * For example, a block that splits into 4 chunks yields 4 maps.
     */
    private void parseResults(String html) {
        try {
            ArrayList<HashMap<String, Object>> found = new ArrayList<>();
            String bodyContent = Utils.substringBetween(html, stringDecrypt("", 0), stringDecrypt("", 0));
            String extractedContent = Utils.substringBetween(bodyContent, stringDecrypt("", 0), stringDecrypt("", 0));
            String[] contentArray = extractedContent.split(stringDecrypt("", 0));
            for (String content : contentArray) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(stringDecrypt("", 0), Utils.substringBetween(content, stringDecrypt("", 0), stringDecrypt("", 0)));
                // This field is narrowed twice, and the next line replaces a substring within it
                // before storing it.
                String starElement = Utils.substringBetween(Utils.substringBetween(content, stringDecrypt("", 0), stringDecrypt("", 0)), stringDecrypt("", 0), stringDecrypt("", 0));
                map.put(stringDecrypt("", 0), starElement.replace(stringDecrypt("", 0), stringDecrypt("", 0)));
                map.put(stringDecrypt("", 0), Utils.substringBetween(Utils.substringBetween(content, stringDecrypt("", 0), stringDecrypt("", 0)), stringDecrypt("", 0), stringDecrypt("", 0)));
                found.add(map);
            }
            // The list is built off the UI thread but published only here, so the adapter never
            // sees a half-built list.
            runOnUiThread(() -> {
                listmap = found;
                setupAdapter();
            });
        } catch (Exception e) {
            // Any exception during extraction lands here, so listmap and the grid keep the
            // previous results.
            e.printStackTrace();
            Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 0), Snackbar.LENGTH_LONG);
            snackbar.setAction(stringDecrypt("", 0), GameSearchActivity::onEmptyClick);
            snackbar.show();
        }
    }

    // The page source the KWebView hands back through its HtmlCallback
    public static boolean startSearch(GameSearchActivity activity, String html) {
        return activity.startSearch(html);
    }

    private boolean startSearch(String query) {
        // Dismissed before parsing starts, so the dialog closes even if parsing later fails.
        Utils.loadingDialog.dismiss();
        try {
            new Thread(() -> parseResults(query)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always reports the page source as handled, whatever the parse outcome, because parsing
        // finishes later on its own thread.
        return true;
    }

    /**
     * Any exception while decoding is printed and answered with an empty string, so callers always
     * get a non-null String.
     */
    public static String stringDecrypt(String s, int key) {
        try {
            // Turn each pair of characters into one byte, then undo the chained XOR
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // Shifting by 4 makes the first character of each pair the high four bits of the
                // byte.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The mask is the same for every byte; only the chaining through current makes each
            // output depend on all earlier bytes. With input bytes b0, b1, b2 and mask m, the
            // outputs are o0 = b0^0x7c, o1 = o0^b1^m and o2 = o1^b2^m.
            byte mask = (byte) (key ^ 0x59);
            byte current = (byte) (bytes[0] ^ 0x7c);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
