/*
 * Shows a paged, pull-to-refresh list of wallpaper entries in a RecyclerView inside a
 * SmartRefreshLayout. The first page is requested in initActivity behind a loading dialog,
 * pull-to-refresh resets the page counter to 1 and asks again, and load-more advances the counter,
 * parses the reply and appends it. The shared state is the page counter ye, the accumulated list
 * listmap and the last parsed page listmap1. The static accessor methods at the end let listener
 * and callback objects outside this class reach that private state and the private handlers.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.adapter.BingWallpaperAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureBingBinding;
import com.ralverel.simple.utils.HttpCallback;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.media.events.ListenerAdapter;
import network.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PictureBingActivity extends BaseActivity<ActivityPictureBingBinding> {
    /** Callback of a page request whose list items open the copy / download / open dialog of outer. */
    public abstract static class PictureListCallback extends com.ralverel.simple.utils.BodyReader {
        /**
         * The activity whose list and views this callback acts on.
         */
        public final PictureBingActivity outer;

        protected PictureListCallback(PictureBingActivity outer) {
            super(2);
            this.outer = outer;
        }

        /**
         * Forwards to the static decoder in PictureBingActivity$3, so subclasses decode strings
         * with that same routine.
         */
        public static String decryptString(String hex) {
            return PictureBingActivity$3.decryptString(hex);
        }
    }

    /**
     * Accumulated rows of every loaded page; load-more appends to it in place, and setListmap lets
     * outside callbacks replace it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows of the most recent page only; its size gives the count and start of the range inserted
     * into the adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Page number sent in each request URL; starts at 1, load-more raises it and refresh sets it
     * back to 1.
     */
    private int ye = 1;

    private void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the URL is built, so a refresh always asks for the first page again.
        ye = 1;
        HttpRequest request = new HttpRequest();
        // The URL is a decoded prefix, then the page number, then a decoded suffix.
        request.url = stringDecrypt("", 108) + ye + stringDecrypt("", 108);
        request.execute()
                .enqueue(new PictureBingActivity$2(this));
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // uiMode is compared as one whole value, so only 33 (night flag 0x20 plus normal type
        // 0x01) turns the dark status font off.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 108));
        binding.ctl.setSubtitle(stringDecrypt("", 108));
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.datepicker.ClickDispatcher(9, this));
        Utils.applyInsetListener(binding.rv, 10);
        // Keeps up to 999 off-screen item views cached, so rows scrolled back into view are not
        // rebound.
        binding.rv.setItemViewCacheSize(999);
        Utils.showLoadingDialog(context);
        HttpRequest request = new HttpRequest(context);
        // On a fresh activity ye is still 1 here, so this fetches the first page.
        request.url = stringDecrypt("", 108) + ye + stringDecrypt("", 108);
        request.execute()
                .enqueue(new PictureBingActivity$3(this));
        binding.srl.setOnRefreshListener(new ListenerAdapter(6, this));
        binding.srl.setOnLoadMoreListener(new androidx.fragment.app.LoadMoreItemDispatcher(7, this));

    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The counter advances before the request is sent, so the URL below carries the new page
        // number.
        ye++;
        //加载下一页图片
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 108) + ye + stringDecrypt("", 108);
        request.execute()
                .enqueue(new HttpCallback(2) {
                    @Override
                    public void onSuccess(int code, Object result) {
                        String line = (String) result;
                        // Called before parsing, so the load-more footer stops even when the body
                        // cannot be parsed.
                        binding.srl.finishLoadMore(true);
                        Gson gson = GsonFactory.getSingletonGson();
                        try {
                            HashMap<String, Object> data = gson.fromJson(line, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // Gson turns nested objects into generic maps, so each level is
                            // written back to JSON and parsed again to get a typed HashMap.
                            HashMap<String, Object> pics = gson.fromJson(gson.toJson(data.get(decrypt(""))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            listmap1 = gson.fromJson(gson.toJson(pics.get(decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            listmap.addAll(listmap1);
                            // Example: with 20 rows already shown and a 10-row page, size is 30
                            // after addAll, so items 20 to 29 are reported as inserted.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    // Uses the same pair-to-byte and chained XOR scheme as stringDecrypt, but with
                    // fixed keys ',' and '.' instead of a derived one.
                    public static String decrypt(String str) {
                        try {
                            int len = str.length() / 2;
                            char[] data = str.toCharArray();
                            byte[] bytes = new byte[len];
                            for (int i = 0; i < len; i++) {
                                int high = "".indexOf(data[i * 2]);
                                int low = "".indexOf(data[i * 2 + 1]);
                                int octect = (high << 4) | low;
                                bytes[i] = (byte) octect;
                            }
                            byte lastKey = ',';
                            byte keyLocation = '.';
                            bytes[0] = (byte) (bytes[0] ^ keyLocation);
                            for (int i = 1; i < bytes.length; i++) {
                                byte crypted = bytes[i];
                                byte last = bytes[i - 1];
                                // bytes[i - 1] has already been decoded, so each byte is undone
                                // with the plain form of the byte before it.
                                byte deCrypted = (byte) (crypted ^ last ^ lastKey);
                                bytes[i] = deCrypted;
                            }
                            byte[] newArray = new byte[len];
                            System.arraycopy(bytes, 0, newArray, 0, len);
                            return new String(newArray, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // false puts the footer into its failed state; the rows already shown stay
                        // as they are.
                        binding.srl.finishLoadMore(false);
                    }
                });
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    // Decodes a string stored as character pairs, chained XOR over the bytes
    public static String stringDecrypt(String str, int intKey) {
        // The chain key is intKey XOR 0x45, so for 108 (0x6C) it is 0x29, which is 41.
        try {
            int len = str.length() / 2;
            char[] data = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each pair of characters gives one byte: the first character's position in the
                // lookup string is the high four bits and the second's is the low four bits.
                int high = "".indexOf(data[i * 2]);
                int low = "".indexOf(data[i * 2 + 1]);
                int octect = (high << 4) | low;
                bytes[i] = (byte) octect;
            }
            byte lastKey = (byte) ((intKey) ^ 0x45);
            byte keyLocation = 'K';
            // Only the first byte uses the fixed key; every later byte depends on the one before
            // it.
            bytes[0] = (byte) (bytes[0] ^ keyLocation);
            for (int i = 1; i < bytes.length; i++) {
                byte crypted = bytes[i];
                byte last = bytes[i - 1];
                byte deCrypted = (byte) (crypted ^ last ^ lastKey);
                bytes[i] = deCrypted;
            }
            byte[] newArray = new byte[len];
            System.arraycopy(bytes, 0, newArray, 0, len);
            return new String(newArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static bridge that lets the refresh listener run the private onRefresh.
     */
    public static void reloadPictures(PictureBingActivity activity, SmartRefreshLayout refreshLayout) {
        activity.onRefresh(refreshLayout);
    }

    public static void navigateBack(PictureBingActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    /**
     * Replaces the list reference itself instead of copying rows into the existing list.
     */
    public static void setListmap(PictureBingActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static ArrayList getListmap1(PictureBingActivity activity) {
        return activity.listmap1;
    }

    public static void setListmap1(PictureBingActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }

    public static ArrayList getListmap(PictureBingActivity activity) {
        return activity.listmap;
    }

    /**
     * Static bridge that lets the load-more listener run the private onLoadMore.
     */
    public static void loadNextPictures(PictureBingActivity activity, RefreshLayout refreshLayout) {
        activity.onLoadMore(refreshLayout);
    }

}
