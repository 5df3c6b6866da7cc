/*
 * Runs a sticker search screen. A search action from the keyboard sends a request whose URL joins
 * decoded fragments, the paging offset and the typed query. The JSON reply, a list of string-keyed
 * maps, fills a two-column staggered grid. Pull-to-refresh repeats the query at offset zero and,
 * like the first search, replaces the list and builds a new adapter and layout manager. Load-more
 * advances the offset by 100 and appends the reply to the same list, so it relies on an adapter
 * already set by an earlier search or refresh. The offset and item list are shared by all three
 * request paths, and a failed load-more steps the offset back.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.StickerAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivityStickerSearchBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.HttpRequest2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Screen state lives in offset and items; the three BodyReader subclasses below handle replies and
 * write back into that state through the enclosing instance.
 */
public class StickerSearchActivity extends BaseActivity<ActivityStickerSearchBinding> {
    /** Handles the dialog of one sticker of this screen (copy, save, open). */
    public static class StickerItemHandler {
        /**
         * Enclosing activity, kept so the handler can reach the screen's state.
         */
        public final StickerSearchActivity outer;

        public StickerItemHandler(StickerSearchActivity outer) {
            this.outer = outer;
        }

        /** Hex text: first byte ^ 94, each next one ^ the previous clear byte ^ 112. */
        public static String decodeText(String hex) {
            // Two hex digits make one byte and an odd trailing digit is dropped, so input shorter
            // than two characters returns the empty string below. A pair that is not hex makes
            // parseInt throw NumberFormatException, which is not caught here.
            int length = hex.length() / 2;
            if (length == 0) {
                return "";
            }
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            // The first byte has no predecessor, so it uses only the fixed key. The loop then XORs
            // each byte with bytes[i - 1], which already holds the decoded value, so the chain
            // must run left to right.
            bytes[0] = (byte) (bytes[0] ^ 94);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 112);
            }
            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        }
    }


    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Current result list. Search and refresh replace it with a freshly parsed list, and
     * MoreCallback appends to it before notifying the adapter built from it.
     */
    private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Last page parsed by MoreCallback, kept so its size gives the insert range.
     */
    private ArrayList<HashMap<String, Object>> pageItems = new ArrayList<>();

    /**
     * Paging offset sent in the URL: 0 for search and refresh, plus 100 per load-more, and minus
     * 100 again when a load-more fails.
     */
    private int offset = 0;
    private String string;

    /**
     * Dark status-bar font and navigation icons are used unless uiMode is exactly 33, the
     * night-yes plus normal-type flags, so any other combination of mode bits gets dark icons.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 透明栏
        ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        // Toolbar
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",37));
        binding.ctl.setSubtitle(stringDecrypt("",37));
        // The navigation arrow behaves like the back key.
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        // RecyclerView
        Utils.applyInsetListener(binding.rv, 10);
        // Keeps up to 9999 off-screen item views bound instead of the default cache of two, so
        // scrolling back does not rebind them.
        binding.rv.setItemViewCacheSize(9999);
        // Listener
        binding.textInputEditText.addTextChangedListener(new KeywordWatcher());
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.srl.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
    }

    /**
     * Only the search IME action (EditorInfo.IME_ACTION_SEARCH, value 3) is handled and consumed;
     * other actions return false so the default handling runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 3) {
            // An empty field shows the layout's error instead of sending anything. The loading
            // dialog shown here is dismissed by SearchCallback on either outcome.
            if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                Utils.showLoadingDialog(context);
                // A new search always starts from the first page.
                offset = 0;
                HttpRequest2 req = new HttpRequest2();
                req.url = (stringDecrypt("",37)+offset+stringDecrypt("",37)+binding.textInputEditText.getText());
                req.addParam(stringDecrypt("",37), stringDecrypt("",37));
                req.send().callback(new SearchCallback());
            } else {
                binding.textInputLayout.setErrorEnabled(true);
                binding.textInputLayout.setError(stringDecrypt("",37));
            }
            return true;
        }
        return false;
    }

    private void refresh(RefreshLayout refreshLayout) {
        // Refresh also restarts at offset 0. It uses whatever query is currently in the field,
        // which may differ from the last one searched.
        offset = 0;
        HttpRequest2 req = new HttpRequest2();
        req.url = (stringDecrypt("",37)+offset+stringDecrypt("",37)+binding.textInputEditText.getText());
        req.addParam(stringDecrypt("",37), stringDecrypt("",37));
        req.send().callback(new RefreshCallback());
    }

    /**
     * Static entry point that forwards to the private refresh of the given activity.
     */
    public static void refresh(StickerSearchActivity activity, RefreshLayout refreshLayout) {
        activity.refresh(refreshLayout);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Moves to the next page of 100. For example, after a search the offset is 0, this makes
        // it 100, and MoreCallback.onFailure restores it to 0.
        offset = offset+100;
        HttpRequest2 req = new HttpRequest2();
        req.url = (stringDecrypt("",37)+offset+stringDecrypt("",37)+binding.textInputEditText.getText());
        req.addParam(stringDecrypt("",37), stringDecrypt("",37));
        req.send().callback(new MoreCallback());
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Uses reflection to find the first NumberPicker field whose name matches the decoded string
     * and replaces its value with an opaque red ColorDrawable. Reflection errors are printed and
     * the picker is left unchanged.
     */
    private void setNumberPickerDividerColor(NumberPicker mNumberPicker) {
        NumberPicker picker = mNumberPicker;
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals(stringDecrypt("",37))) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(0xFFFF0000));
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Only the first matching field is set.
                break;
            }
        }
    }

    // Decodes two characters per byte, then undoes the chained XOR with a key derived from encryptKey
    public static String stringDecrypt(String str,int encryptKey){try{byte[] encryptBytes=new byte[str.length()/2];char[] encryptStr=str.toCharArray();for(int index=0;index<encryptBytes.length;index++){int i=index*2;encryptBytes[index]=(byte)(("".indexOf(encryptStr[i])<<4)|("".indexOf(encryptStr[i+1])));}byte[] decryptBytes=new byte[encryptBytes.length];byte initKey=(byte)(encryptKey^0x49);decryptBytes[0]=(byte)(0x3c^encryptBytes[0]);for(int i=1;i<decryptBytes.length;i++){decryptBytes[i]=(byte)((initKey^encryptBytes[i])^decryptBytes[i-1]);}return new String(decryptBytes,"");}catch(Exception e){e.printStackTrace();}return "";}

    private final class KeywordWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.textInputLayout.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {}
    }

    /**
     * Handles the reply to a search started from the keyboard.
     */
    private final class SearchCallback extends BodyReader {
        SearchCallback() {
            super(2);
        }

        @Override
        @SuppressLint("SimpleDateFormat")
        public void onResponse(int respCode, Object response){
            String result = (String)response;
            // Dismissed before parsing so the dialog closes even when the body is not valid JSON.
            Utils.loadingDialog.dismiss();
            try {
                // Parsing yields a list of maps with string keys; JSON numbers arrive as Double
                // values, as Gson produces for Object-typed values.
                items = GsonFactory.getSingletonGson().fromJson(result, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                // The transition animates the grid change caused by setting the new adapter.
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                BaseAdapter adapter = new StickerAdapter(items);
                adapter.setOnItemClickListener(new androidx.core.view.inputmethod.CallbackDispatcher(10, new StickerSearchActivity$1(StickerSearchActivity.this)));
                // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving
                // items to close gaps between columns.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                binding.rv.addOnScrollListener(new StaggeredScrollListener(layoutManager));
                binding.rv.setLayoutManager(layoutManager);
                binding.rv.setItemAnimator(new DefaultItemAnimator());
                binding.rv.setAdapter(adapter);
            }catch (JsonSyntaxException | NullPointerException e){
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(Exception e){
            // A failed request only closes the loading dialog and leaves the list unchanged.
            Utils.loadingDialog.dismiss();
        }
    }

    /**
     * Performs the same rebuild as SearchCallback, but it ends the refresh indicator instead of a
     * dialog, reporting success before parsing.
     */
    private final class RefreshCallback extends BodyReader {
        RefreshCallback() {
            super(2);
        }

        @Override
        @SuppressLint("SimpleDateFormat")
        public void onResponse(int respCode, Object response){
            String result = (String)response;
            binding.srl.finishRefresh(true);
            try {
                items = GsonFactory.getSingletonGson().fromJson(result, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                BaseAdapter adapter = new StickerAdapter(items);
                adapter.setOnItemClickListener(new androidx.core.view.inputmethod.CallbackDispatcher(10, new StickerSearchActivity$1(StickerSearchActivity.this)));
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                binding.rv.addOnScrollListener(new StaggeredScrollListener(layoutManager));
                binding.rv.setLayoutManager(layoutManager);
                binding.rv.setItemAnimator(new DefaultItemAnimator());
                binding.rv.setAdapter(adapter);
            }catch (JsonSyntaxException | NullPointerException e){
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(Exception e){
            // Reports a failed refresh so the layout can show it.
            binding.srl.finishRefresh(false);
        }
    }

    /**
     * Appends one further page to the existing list rather than rebuilding the grid.
     */
    private final class MoreCallback extends BodyReader {
        MoreCallback() {
            super(2);
        }

        @Override
        public void onResponse(int respCode, Object response){
            String result = (String)response;
            binding.srl.finishLoadMore(true);
            try {
                pageItems = GsonFactory.getSingletonGson().fromJson(result, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                items.addAll(pageItems);
                // The start index is the old size: with 100 items and a page of 100, items grows
                // to 200 and the inserted range is 100 to 199. With no adapter yet, requireNonNull
                // throws NullPointerException, which the catch below prints.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(items.size()-pageItems.size(), pageItems.size());
            }catch (JsonSyntaxException | NullPointerException e){
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(Exception e){
            binding.srl.finishLoadMore(false);
            // Undoes the step made in loadMore so the next attempt asks for the same page again.
            offset = offset-100;
        }
    }
}
