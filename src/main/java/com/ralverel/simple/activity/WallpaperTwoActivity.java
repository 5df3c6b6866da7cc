/*
 * Shows a paged grid of wallpapers for the category whose "id" and "name" arrive in the launching
 * intent, with one toggle group for sort order and one for portrait or landscape. initActivity
 * styles the bars, enqueues the first page request unless Utils.isVpnActive() reports true, and
 * registers the refresh, load-more and toggle listeners. A toggle change stores a new sort or
 * vertical value and calls autoRefresh, and the refresh and load-more paths then rebuild the
 * request URL from these fields. Paging state is the offset ye, set to 0 on refresh and raised by
 * 30 on each load-more, plus listmap, which load-more callbacks extend with each new page held in
 * listmap1. Static accessors let callback classes in other files read and replace map and listmap.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.RefreshPaletteDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityWallpaperTwoBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.HttpCallback;
import com.ralverel.simple.utils.Utils;

import app.clicklisteners.NavigationClickListener;
import app.listener.MultiTargetCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {
    /** A page callback of this screen whose wallpapers open the copy / download / open dialog. */
    public abstract static class WallpaperItemHandler extends HttpCallback {
        /**
         * The activity whose fields and views a subclass updates, fixed at construction.
         */
        public final WallpaperTwoActivity this$0;

        protected WallpaperItemHandler(WallpaperTwoActivity activity) {
            // Passes a fixed 2 to HttpCallback, the same value every callback in this file passes
            // to its superclass.
            super(2);
            this.this$0 = activity;
        }
    }

    /** A page callback of this screen that fills the portrait list. */
    public abstract static class WallpaperListCallback extends HttpCallback {
        public final WallpaperTwoActivity this$0;

        protected WallpaperListCallback(WallpaperTwoActivity activity) {
            super(2);
            this.this$0 = activity;
        }
    }

    /**
     * Static bridge so listener objects that hold only the activity can reach the private goBack.
     */
    public static void onBackClicked(WallpaperTwoActivity activity, View view) {
        activity.goBack(view);
    }

    /**
     * Static bridge to the private loadMoreData for a load-more listener that receives the
     * activity as an argument.
     */
    public static void loadMore(WallpaperTwoActivity activity, RefreshLayout refreshLayout) {
        activity.loadMoreData(refreshLayout);
    }

    /**
     * Static bridge to the private refreshData.
     */
    public static void refresh(WallpaperTwoActivity activity, SmartRefreshLayout smartRefreshLayout) {
        activity.refreshData(smartRefreshLayout);
    }

    /**
     * Turns each pair of input characters into one byte, the first giving the high four bits and
     * the second the low four, so the result has half as many bytes as the input has characters
     * and an odd trailing character is dropped. The bytes then go through a chained XOR with a
     * mask derived from key. Any exception is printed and an empty string is returned.
     */
    public static String stringDecrypt(String encryptedText, int key) {
        try {
            // 计算解密后的字节数组的长度
            int decryptedTextLength = encryptedText.length() / 2;

            char[] encryptedChars = encryptedText.toCharArray();
            byte[] decryptedBytes = new byte[decryptedTextLength];

            // 将密文转换为字节数组
            for (int i = 0; i < decryptedTextLength; i++) {
                decryptedBytes[i] = (byte) (("").indexOf(encryptedChars[i * 2]) << 4 | ("").indexOf(encryptedChars[i * 2 + 1]));
            }

            // 使用密钥进行解密
            byte mask = (byte) (key ^ 0x3a);
            // previous always holds the last decoded byte, so each later byte depends on every
            // byte before it.
            byte previous = (byte) (decryptedBytes[0] ^ 0x2b);
            decryptedBytes[0] = previous;
            for (int i = 1; i < decryptedTextLength; i++) {
                // Example with mask 0x0f: previous 0x41 and stored byte 0x20 give 0x41 ^ 0x20 ^
                // 0x0f = 0x6e, which becomes both the output byte and the next previous.
                previous = (byte) (previous ^ decryptedBytes[i] ^ mask);
                decryptedBytes[i] = previous;
            }

            // 将解密后的字节数组转换为字符串
            return new String(decryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Scratch map that each parse overwrites twice: first with the whole response, then with one
     * nested object from it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Every wallpaper entry shown so far, across all pages loaded since the last refresh.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the entries of the most recent page, used to count and place the rows just inserted.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Offset of the next page in the request URL: 0 after a refresh, then 30, 60 and so on after
     * each load-more.
     */
    private int ye = 0;
    /**
     * True selects the portrait request; false selects the landscape request, which adds two query
     * parameters.
     */
    private boolean vertical = true;
    /**
     * Sort value placed at the end of each request URL and replaced by the sort toggle.
     */
    private String sort = stringDecrypt("", 53);

    @Override
    public void initActivity(Bundle _savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(WallpaperTwoActivity.this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra("name") + stringDecrypt("", 53));
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(17, this));
        Utils.initRecyclerView(binding.rv, 10);
        // The first page is fetched only when Utils.isVpnActive() returns false; otherwise the
        // grid stays empty until a refresh request goes through.
        if (!Utils.isVpnActive()) {
            HttpRequest request2 = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(context);
            // The URL joins the category id from the intent, the offset ye (0 here) and the
            // current sort.
            request2.url = stringDecrypt("", 53) + getIntent().getStringExtra("id") + stringDecrypt("", 53) + ye + stringDecrypt("", 53) + sort;
            request2.build().enqueue(new WallpaperTwoActivity$5(this));
        }
        binding.srl.setOnRefreshListener(new RefreshPaletteDispatcher(7, this));
        binding.srl.setOnLoadMoreListener(new MultiTargetCallback(7, this));
        // Single selection with a required selection keeps exactly one button checked in each
        // group, so sort and orientation always have a value.
        binding.toggle.setSingleSelection(true);
        binding.toggle.setSelectionRequired(true);
        binding.toggle2.setSingleSelection(true);
        binding.toggle2.setSelectionRequired(true);
        // The default buttons are checked before the listeners are added, so these first checks do
        // not trigger a refresh and match the initial sort and vertical values.
        binding.toggle.check(R.id.b1);
        binding.toggle2.check(R.id.b3);
        binding.toggle.addOnButtonCheckedListener(new SortToggleListener());
        binding.toggle2.addOnButtonCheckedListener(new OrientationToggleListener());
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Both branches set ye back to 0 and request the first page again; they differ only in the two
     * extra parameters and the callback used. When Utils.isVpnActive() returns true, the method
     * returns without sending a request.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        if (vertical) {
            if (Utils.isVpnActive()) {
                return;
            }
            ye = 0;
            HttpRequest request2 = new HttpRequest();
            request2.url = stringDecrypt("", 53) + getIntent().getStringExtra("id") + stringDecrypt("", 53) + ye + stringDecrypt("", 53) + sort;
            request2.build().enqueue(new WallpaperTwoActivity$3(this));
        } else {
            if (Utils.isVpnActive()) {
                return;
            }
            ye = 0;
            HttpRequest request2 = new HttpRequest();
            request2.url = stringDecrypt("", 53) + getIntent().getStringExtra("id") + stringDecrypt("", 53) + ye + stringDecrypt("", 53) + sort;
            request2.addParam(stringDecrypt("", 53), stringDecrypt("", 53));
            request2.addParam(stringDecrypt("", 53), stringDecrypt("", 53));
            request2.build().enqueue(new WallpaperTwoActivity$1(this));
        }
    }

    /**
     * ye is raised by 30 before the request is built, so the first load-more after a refresh asks
     * for offset 30 and the second for 60. The offset is not lowered again if the request fails.
     */
    private void loadMoreData(RefreshLayout refreshLayout) {
        if (vertical) {
            if (Utils.isVpnActive()) {
                return;
            }
            ye += 30;
            HttpRequest request2 = new HttpRequest();
            request2.url = stringDecrypt("", 53) + getIntent().getStringExtra("id") + stringDecrypt("", 53) + ye + stringDecrypt("", 53) + sort;
            request2.build().enqueue(new VerticalMoreCallback());
        } else {
            if (Utils.isVpnActive()) {
                return;
            }
            ye += 30;
            HttpRequest request2 = new HttpRequest();
            request2.url = stringDecrypt("", 53) + getIntent().getStringExtra("id") + stringDecrypt("", 53) + ye + stringDecrypt("", 53) + sort;
            request2.addParam(stringDecrypt("", 53), stringDecrypt("", 53));
            request2.addParam(stringDecrypt("", 53), stringDecrypt("", 53));
            request2.build().enqueue(new LandscapeMoreCallback());
        }
    }

    /**
     * Each accessor below returns or replaces the field itself rather than a copy, so callers
     * share the activity's live list or map.
     */
    public static ArrayList getListmap(WallpaperTwoActivity activity) {
        return activity.listmap;
    }

    public static ArrayList getListmap1(WallpaperTwoActivity activity) {
        return activity.listmap1;
    }

    public static void setListmap(WallpaperTwoActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static void setListmap1(WallpaperTwoActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }

    public static void setMap(WallpaperTwoActivity activity, HashMap map) {
        activity.map = map;
    }

    public static HashMap getMap(WallpaperTwoActivity activity) {
        return activity.map;
    }

    /**
     * Reacts only to events where a button becomes checked, so the event for the button being
     * unchecked is ignored and one switch causes one refresh. autoRefresh(0) starts the layout's
     * refresh right away.
     */
    private final class SortToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
        @Override
        public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
            if (checkedId == R.id.b1 && isChecked) {
                sort = stringDecrypt("", 53);
                binding.srl.autoRefresh(0);
            }
            if (checkedId == R.id.b2 && isChecked) {
                sort = stringDecrypt("", 53);
                binding.srl.autoRefresh(0);
            }
        }
    }

    /**
     * Updates vertical before autoRefresh so the refresh that follows builds the request for the
     * chosen orientation.
     */
    private final class OrientationToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
        @Override
        public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
            if (checkedId == R.id.b3 && isChecked) {
                vertical = true;
                binding.srl.autoRefresh(0);
            }
            if (checkedId == R.id.b4 && isChecked) {
                vertical = false;
                binding.srl.autoRefresh(0);
            }
        }
    }

    /**
     * Appends the next portrait page to the grid.
     */
    private final class VerticalMoreCallback extends BodyReader {
        VerticalMoreCallback() {
            super(2);
        }

        @Override
        public final void onSuccess(int code, Object o) {
            String responseString = (String) o;
            // The load-more indicator is finished before parsing, so it stops even when the body
            // cannot be parsed.
            binding.srl.finishLoadMore(true);
            try {
                // The body is parsed as a map, one entry is re-serialized and parsed as a map
                // again, and an entry of that inner map is parsed as a list of maps. A missing key
                // yields null along this chain and ends in a caught NullPointerException.
                map = GsonFactory.getSingletonGson().fromJson(responseString, new WallpaperTwoActivityClosure4x1().getType());
                map = GsonFactory.getSingletonGson().fromJson(
                        GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))),
                        new WallpaperTwoActivityClosure4x2().getType());
                listmap1 = GsonFactory.getSingletonGson().fromJson(
                        GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))),
                        new WallpaperTwoActivityClosure4x3().getType());
                // Example: with 30 entries shown and a page of 30, listmap grows to 60 and rows 30
                // to 59 are reported as inserted.
                listmap.addAll(listmap1);
                binding.rv.setItemViewCacheSize(listmap.size());
                RecyclerView.Adapter adapter = binding.rv.getAdapter();
                // If no adapter has been set yet, requireNonNull throws after listmap has already
                // been extended, and the catch below only prints the error.
                Objects.requireNonNull(adapter).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
            } catch (JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onFailure(Exception e) {
            binding.srl.finishLoadMore(false);
        }

        /**
         * Uses the same character-pair decoding and chained XOR as stringDecrypt, with the first
         * byte XORed with '$' and each later byte with the previous decoded byte and 101.
         */
        public static String decryptString(String encryptedText) {
            try {
                int len = encryptedText.length() / 2;
                char[] chars = encryptedText.toCharArray();
                byte[] bytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    bytes[i] = (byte) ((("").indexOf(chars[i * 2]) << 4) | ("").indexOf(chars[i * 2 + 1]));
                }
                bytes[0] ^= (byte) '$';
                byte keyByte = (byte) 101;
                for (int i = 1; i < len; i++) {
                    bytes[i] ^= (bytes[i - 1] ^ keyByte);
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Appends the next landscape page; the steps match VerticalMoreCallback except for its own
     * type tokens and key constants.
     */
    private final class LandscapeMoreCallback extends BodyReader {
        LandscapeMoreCallback() {
            super(2);
        }

        @Override
        public final void onSuccess(int code, Object o) {
            String responseString = (String) o;
            // The load-more indicator is finished first, whatever the result of the parse.
            binding.srl.finishLoadMore(true);
            try {
                map = GsonFactory.getSingletonGson().fromJson(responseString, new WallpaperTwoActivityClosure5x1().getType());
                map = GsonFactory.getSingletonGson().fromJson(
                        GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))),
                        new WallpaperTwoActivityClosure5x2().getType());
                listmap1 = GsonFactory.getSingletonGson().fromJson(
                        GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))),
                        new WallpaperTwoActivityClosure5x3().getType());
                // New rows are inserted at the old list size, so the rows already shown are not
                // rebound.
                listmap.addAll(listmap1);
                binding.rv.setItemViewCacheSize(listmap.size());
                RecyclerView.Adapter adapter = binding.rv.getAdapter();
                Objects.requireNonNull(adapter).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
            } catch (JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onFailure(Exception e) {
            binding.srl.finishLoadMore(false);
        }

        /**
         * Same pair decoding as the other decoders, with 15 for the first byte and 92 combined
         * with the previous decoded byte for each later one.
         */
        public static String decryptString(String encryptedString) {
            try {
                int stringLengthHalf = encryptedString.length() / 2;
                char[] charArray = encryptedString.toCharArray();
                byte[] array = new byte[stringLengthHalf];
                for (int charIndex2 = 0; charIndex2 < stringLengthHalf; charIndex2++) {
                    array[charIndex2] = (byte) ((("").indexOf(charArray[charIndex2 * 2]) << 4) | ("").indexOf(charArray[charIndex2 * 2 + 1]));
                }
                byte key = 15;
                array[0] = (byte) (array[0] ^ key);
                for (int charIndex = 1; charIndex < stringLengthHalf; charIndex++) {
                    array[charIndex] = (byte) (array[charIndex] ^ (array[charIndex - 1] ^ 92));
                }
                return new String(array, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
