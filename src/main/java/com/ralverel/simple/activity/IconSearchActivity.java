/*
 * Runs a searchable, paged icon grid. The search box's IME search action, pull-to-refresh and
 * load-more each build the same HTTP request carrying the query text and the page number held in
 * ye, then enqueue it. Search and refresh reset ye to 1, while load-more increments it and rolls
 * it back on failure. A refresh reply replaces listmap and installs a fresh three-column
 * IconAdapter; a load-more reply is parsed into listmap1, appended to listmap and announced as an
 * inserted range. Static accessors let other classes read and replace the list and page fields.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.IconAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivityIconSearchBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import app.media.events.TabConfigCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class IconSearchActivity extends BaseActivity<ActivityIconSearchBinding> {

    /**
     * Rows backing the grid. A successful refresh reassigns it and builds a new adapter over it,
     * while load-more appends to it in place before notifying the current adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the last page fetched by load-more; its size sets the range passed to
     * notifyItemRangeInserted.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Page number sent as a request parameter, starting at 1; search and refresh reset it to 1.
     */
    private int ye = 1;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // The whole uiMode is compared against 33, so any other value, including other type bits,
        // selects dark status and navigation icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 20));
        binding.ctl.setSubtitle(stringDecrypt("", 20));
        binding.toolbar.setNavigationOnClickListener(this::onNavigation);
        Utils.applyInsetListener(binding.rv, 10);
        // A very large item view cache keeps almost every bound cell instead of recycling it,
        // trading memory for fewer rebinds when scrolling back.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the empty-query error that onEditorAction sets.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener(this::onEditorAction);
        // Refresh and load-more both read whatever text is in the box at that moment, so editing
        // without searching changes the query used for the next page.
        binding.srl.setOnRefreshListener(this::refreshData);
        binding.srl.setOnLoadMoreListener(this::loadMoreData);
    }

    /**
     * Handles only IME_ACTION_SEARCH and returns true to consume it; other actions return false so
     * the editor's default handling still runs. An empty query shows an error on the input layout
     * instead of sending a request.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                // Nothing in this method dismisses the dialog; closing it is left to the enqueued
                // callback.
                Utils.showLoadingDialog(context);
                // A new search always starts from page 1.
                ye = 1;
                HttpRequest hr = new HttpRequest();
                hr.url = stringDecrypt("", 20);
                hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
                hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
                hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
                hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
                hr.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
                hr.addParam(stringDecrypt("", 20), String.valueOf(binding.textInputEditText.getText()));
                hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
                // The page parameter carries ye, so the same request shape serves search, refresh
                // and load-more.
                hr.addParam(stringDecrypt("", 20), String.valueOf(ye));
                hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
                hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
                hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
                hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
                hr.execute().enqueue(new IconSearchActivityClosure2(this));

            } else {
                binding.textInputLayout.setErrorEnabled(true);
                binding.textInputLayout.setError(stringDecrypt("", 20));
            }
            return true;
        }
        return false;
    }
    /**
     * Pull-to-refresh handler: re-runs the current query from page 1 and rebuilds the grid from
     * the reply.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        ye = 1;
        HttpRequest hr = new HttpRequest();
        hr.url = stringDecrypt("", 20);
        hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addParam(stringDecrypt("", 20), String.valueOf(binding.textInputEditText.getText()));
        hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addParam(stringDecrypt("", 20), String.valueOf(ye));
        hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object result) {
                // The body arrives as an Object and is cast to String before parsing.
                String body = (String) result;
                // The spinner stops before parsing, so a malformed reply still ends the refresh
                // animation.
                binding.srl.finishRefresh(true);
                try {
                    // The list is cleared first. If parsing then throws, listmap stays empty and
                    // no new adapter is set.
                    listmap.clear();
                    // The reply is unwrapped in three steps: the top-level object, a nested object
                    // under one key, and an array of rows under another key. Each nested value is
                    // re-serialized with toJson and parsed again into its concrete generic type.
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new IconSearchActivityClosure3x1().getType());
                    HashMap<String, Object> map1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decodeText(""))), new IconSearchActivityClosure3x2().getType());
                    listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map1.get(decodeText(""))), new IconSearchActivityClosure3x3().getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new adapter and a three-column grid manager are set on every successful
                    // refresh, replacing any earlier adapter.
                    BaseAdapter a = new IconAdapter(listmap);
                    a.setOnItemClickListener(new TabConfigCallback(3, this));
                    binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                    binding.rv.setAdapter(a);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // The list is not cleared before the request, so a failed refresh leaves the
                // current rows in place.
                binding.srl.finishRefresh(false);
            }
        });
    }
    /**
     * Load-more handler: requests the next page of the current query and appends it to the grid.
     */
    private void loadMoreData(RefreshLayout refreshLayout) {
        // ye is incremented before the request so the page parameter asks for the next page;
        // onFailure undoes the increment.
        ye = ye + 1;
        HttpRequest hr = new HttpRequest();
        hr.url = stringDecrypt("", 20);
        hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        hr.addHeader(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addParam(stringDecrypt("", 20), String.valueOf(binding.textInputEditText.getText()));
        hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addParam(stringDecrypt("", 20), String.valueOf(ye));
        hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.addParam(stringDecrypt("", 20), stringDecrypt("", 20));
        hr.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object result) {
                String body = (String) result;
                binding.srl.finishLoadMore(true);
                try {
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new IconSearchActivityClosure4x1().getType());
                    HashMap<String, Object> map1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decodeLoadMoreKey(""))), new IconSearchActivityClosure4x2().getType());
                    // listmap1 holds only this page, kept separately so its size can locate the
                    // inserted range.
                    listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map1.get(decodeLoadMoreKey(""))), new IconSearchActivityClosure4x3().getType());
                    listmap.addAll(listmap1);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // The range starts at the old size. For example, 30 rows plus a page of 15
                    // gives 45, so positions 30 to 44 are announced. requireNonNull throws if no
                    // adapter has been set yet, and that NullPointerException is caught below.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.srl.finishLoadMore(false);
                // Rolling ye back keeps the next attempt on the same page.
                ye = ye - 1;
            }
        });
    }
    /**
     * Lets other classes trigger the private load-more handler on a given activity.
     */
    public static void loadMore(IconSearchActivity activity, RefreshLayout refreshLayout) {
        activity.loadMoreData(refreshLayout);
    }

    /**
     * The toolbar navigation arrow behaves like the back button.
     */
    private void onNavigation(View v) {
        onBackPressed();
    }

    // Decodes the response keys used after a refresh (hex pairs, chained XOR with 113)
    private String decodeText(final String str) {
        // Each pair of characters is looked up in x, high nibble first, to form one byte. Each
        // output byte is then the previous output XOR the input byte XOR 0x71. For example, input
        // bytes 0x10 and 0x20 give 0x10, then 0x10 ^ 0x20 ^ 0x71 = 0x41.
        try {
            // Integer division means an odd-length input drops its last character.
            int len = str.length() / 2;
            String x = "";
            char[] chars = str.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                data[i] = (byte) ((byte) (x.indexOf(chars[pos]) << 4) | (byte) x.indexOf(chars[pos + 1]));
            }
            byte xorData = (byte) 'q';
            // XOR with 0 leaves the first byte unchanged; that byte seeds the chain.
            byte xorData1 = (byte) (data[0] ^ 0);
            data[0] = xorData1;
            for (int i = 1; i < len; i++) {
                xorData1 = (byte) (xorData1 ^ data[i] ^ xorData);
                data[i] = xorData1;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Decodes the response keys used after loading more (hex pairs, chained XOR with 7)
    private static String decodeLoadMoreKey(final String str) {
        // Uses the same pair-to-byte step as decodeText, but the first byte is also XORed with 7.
        // For example, bytes 0x10 and 0x20 give 0x17, then 0x17 ^ 0x20 ^ 0x07 = 0x30.
        try {
            int len = str.length() / 2;
            String x = "";
            char[] chars = str.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                data[i] = (byte) ((byte) (x.indexOf(chars[pos]) << 4) | (byte) x.indexOf(chars[pos + 1]));
            }
            byte xorData = (byte) 7;
            byte xorData1 = (byte) (7 ^ data[0]);
            data[0] = xorData1;
            for (int i = 1; i < len; i++) {
                xorData1 = (byte) (xorData1 ^ data[i] ^ xorData);
                data[i] = xorData1;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Applies the same pair-to-byte and chained-XOR steps, with the step key derived from
     * password. Each step XORs in ';' ^ password, which for the 20 used throughout this class is
     * 0x3B ^ 0x14 = 0x2F. The first byte is XORed with '}' (0x7D). Exceptions are logged and yield
     * an empty string.
     */
    public static String stringDecrypt(String valueXr, int password) {
        try {
            String x = "";
            int len = valueXr.length() / 2;
            char[] chars = valueXr.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                data[i] = (byte) ((byte) (x.indexOf(chars[pos]) << 4) | (byte) x.indexOf(chars[pos + 1]));
            }
            byte xorData = (byte) (';' ^ password);
            byte xorData1 = (byte) (data[0] ^ '}');
            data[0] = xorData1;
            for (int i = 1; i < data.length; i++) {
                xorData1 = (byte) (xorData1 ^ data[i] ^ xorData);
                data[i] = xorData1;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * These accessors use raw ArrayList types, so element types are not checked at the call site.
     */
    public static ArrayList getListmap1(IconSearchActivity activity) {
        return activity.listmap1;
    }

    public static ArrayList getListmap(IconSearchActivity activity) {
        return activity.listmap;
    }

    public static int getYe(IconSearchActivity activity) {
        return activity.ye;
    }

    /**
     * The setters only replace the field; no adapter is notified.
     */
    public static void setListmap1(IconSearchActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }

    /**
     * A value set here is discarded by the next search or refresh but becomes the base for the
     * next load-more.
     */
    public static void setYe(IconSearchActivity activity, int ye) {
        activity.ye = ye;
    }

    public static void setListmap(IconSearchActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

}
