/*
 * Shows a two-level list: on start it fetches a JSON array of entries into the first RecyclerView,
 * and picking an entry loads a second request through the swipe-refresh layout. The first entry is
 * loaded the same way without a tap. initActivity styles the bars and toolbar, then enqueues the
 * first request with HeroListCallback, whose onSuccess builds the entry adapter and calls getImage
 * with a URL built from the chosen entry. getImage only installs a refresh listener and triggers
 * it, so the second request runs inside that listener and SgameImageActivity$1 receives its
 * response. Neither request is sent while Utils.isVpnActive() returns true.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.SgameImageAdapter;
import com.ralverel.simple.adapter.SgameQueryAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivitySgameImageBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest2;

public class SgameImageActivity extends BaseActivity<ActivitySgameImageBinding> {
    /** Callback of the skin list whose items open the copy / download / open dialog of outer. */
    public static class ImageListCallback {
        public final SgameImageActivity outer;

        public ImageListCallback(SgameImageActivity outer) {
            this.outer = outer;
        }

        /**
         * Forwards to the static stringDecrypt of SgameImageActivity$1, so the callback and that
         * class use one decoder.
         */
        public static String stringDecrypt(String hex) {
            return SgameImageActivity$1.stringDecrypt(hex);
        }
    }

    
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    public ArrayList<HashMap<String,Object>> listmap1 = new ArrayList<>();
    
    @Override
    public void initActivity(Bundle bundle){
        ImmersionBar b = ImmersionBar.with(this);
        // uiMode 33 is Android's night-yes flag (0x20) plus the normal UI type (0x01); only that
        // exact value gets light status bar text and light navigation icons.
        b.transparentStatusBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
        setSupportActionBar(binding.toolbar);
    
        binding.ctl.setTitle(stringDecrypt("", 64));
        binding.ctl.setSubtitle(stringDecrypt("", 64));
        binding.toolbar.setNavigationOnClickListener(v -> navigateBack(v));
    
        Utils.applyInsetListener(binding.rv, 10);
        Utils.applyInsetListener(binding.rv1, 10);
        
        // With a VPN active nothing is requested, so the entry list never gets an adapter.
        if (!Utils.isVpnActive()) {
            HttpRequest2 request = new HttpRequest2();
            request.url = stringDecrypt("", 64);
            request.header("User-Agent", WebSettings.getDefaultUserAgent(context));
            request.build().enqueue(new HeroListCallback());
        }
    }
    
    public String skin_name[];
    /**
     * Each call replaces the previous refresh listener, so a later pull-to-refresh reloads the URL
     * of the most recently chosen entry.
     */
    private void getImage(String url) {
        binding.srl.setOnRefreshListener(refreshLayout -> {
            if (!Utils.isVpnActive()) {
                HttpRequest2 request = new HttpRequest2();
                request.url = url;
                request.header("User-Agent", WebSettings.getDefaultUserAgent(context));
                request.build().enqueue(new SgameImageActivity$1(SgameImageActivity.this, url));
            }
        });
        // A zero-delay autoRefresh fires the listener at once, so the load starts without a pull
        // gesture.
        binding.srl.autoRefresh(0);
    }
    
    private void navigateBack(View v) {
        onBackPressed();
    }
    
    // Decodes the hex pairs of s and undoes the chained XOR keyed by i
    public static String stringDecrypt(String s, int i) {
        try {
            // Integer division drops an odd trailing character.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int index = j * 2;
                // Each pair of characters becomes one byte. The first character's position in the
                // lookup alphabet gives the high four bits and the second's gives the low four.
                int high = "".indexOf(chars[index]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            // Every call in this class passes i = 64, giving key = 0x40 ^ 0x3b = 0x7b.
            byte key = (byte) (i ^ 0x3b);
            byte last = (byte) (bytes[0] ^ 9);
            bytes[0] = last;
            // Each output byte is the previous output byte XOR the stored byte XOR key. Bytes are
            // therefore undone in order from index 1, and one wrong byte corrupts every later
            // byte.
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    // Same decoding as stringDecrypt, with the keys of the skin list response
    public static String decryptSkinString(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int index = j * 2;
                int high = "".indexOf(chars[index]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            // Fixed key 75 and first-byte mask 0x11 take the place of the i-derived key and the
            // mask 9.
            byte key = (byte) 75;
            byte last = (byte) (bytes[0] ^ 0x11);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    // Same decoding as stringDecrypt, with the keys of the query list response
    public static String decryptQueryString(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int index = j * 2;
                int high = "".indexOf(chars[index]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            // Fixed key 46 and first-byte mask 0x76 are the only difference from the other
            // decoders.
            byte key = (byte) 46;
            byte last = (byte) (bytes[0] ^ 0x76);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The super argument 2 is passed through to BodyReader unchanged.
     */
    private final class HeroListCallback extends BodyReader {
        HeroListCallback() {
            super(2);
        }

        
        @Override
        public void onError(Exception e) {
            // Dismisses the shared Utils.loadingDialog; the success path here does not touch it.
            Utils.loadingDialog.dismiss();
        }
        
        @Override
        public void onSuccess(int mode, Object o) {
            String response = (String) o;
            try {
                // The click lambda below captures this local list, not the field of the same name.
                ArrayList<HashMap<String,Object>> listmap = (ArrayList<HashMap<String, Object>>) GsonFactory.getSingletonGson().fromJson(response, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                BaseAdapter adapter = new SgameQueryAdapter(listmap);
                adapter.setOnItemClickListener((view, position, holder) -> {
                    // The URL is a prefix, then the tapped entry's field value with one substring
                    // removed, then a suffix.
                    getImage(decryptQueryString("") + String.valueOf(listmap.get(position).get(decryptQueryString(""))).replace(decryptQueryString(""), "") + decryptQueryString(""));
                });
                // The cache size equals the entry count, so no entry view is recycled.
                binding.rv.setItemViewCacheSize(listmap.size());
                binding.rv.setAdapter(adapter);
                // An empty array makes get(0) throw IndexOutOfBoundsException. The adapter is
                // already set by then, and the catch below only prints the exception.
                getImage(decryptQueryString("") + String.valueOf(listmap.get(0).get(decryptQueryString(""))).replace(decryptQueryString(""), "") + decryptQueryString(""));
    
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
