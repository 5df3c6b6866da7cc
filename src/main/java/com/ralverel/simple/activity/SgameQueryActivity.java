/*
 * Sets up a query screen. initActivity styles the system bars and sets the collapsing-toolbar
 * texts from encoded strings. Unless a VPN is active, it fetches a list from a URL produced by
 * stringDecrypt and passes the answer to SgameQueryActivity$1. Unlike the Ralverel screens it runs
 * no config file check. SgameQueryHandler is the base of that callback and carries this activity
 * to it.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivitySgameQueryBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import network.HttpRequest2;

public class SgameQueryActivity extends BaseActivity<ActivitySgameQueryBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String[] skin_name;

    /** The hero-list callback; the power queries started from it report to this screen. */
    public abstract static class SgameQueryHandler extends com.ralverel.simple.utils.BodyReader {
        /**
         * Set once in the constructor, so a subclass can reach the screen after the request
         * returns.
         */
        public final SgameQueryActivity outer;

        public SgameQueryHandler(int kind, SgameQueryActivity outer) {
            // kind passes straight to BodyReader; SgameQueryActivity$1 uses 2.
            super(kind);
            this.outer = outer;
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // uiMode 为 33 时是夜间模式
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        // Title, subtitle and URL all decode with key 93.
        binding.ctl.setTitle(stringDecrypt("", 93));
        binding.ctl.setSubtitle(stringDecrypt("", 93));
        binding.toolbar.setNavigationOnClickListener(context -> onBackPressed());
        Utils.applyInsetListener(binding.rv, 10);
        binding.rv.setItemViewCacheSize(999);
        if (!Utils.isVpnActive()) {
            HttpRequest2 request = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(this.context);
            // If decoding fails, stringDecrypt returns an empty string and that becomes the
            // request URL.
            request.url = stringDecrypt("", 93);
            request.build().enqueue(new SgameQueryActivity$1(this));
        }
    }

    // 自定义字符串解密方法
    public static String stringDecrypt(String base64Keys, int decryptKey) {
        // Alphabet lookup into bytes, then a chained XOR keyed by decryptKey ^ 28. With 93 the key
        // is 93^28 = 65.
        try {
            // 1. 按字母表两两解码为字节
            int s = base64Keys.length() / 2;
            byte[] ds = new byte[s];
            for (int i = 0; i < s; i++) {
                ds[i] = (byte) ("".indexOf(base64Keys.toCharArray()[i * 2]) << 4 | "".indexOf(base64Keys.toCharArray()[i * 2 + 1]));
            }
            int key = decryptKey ^ 28;
            // The first byte uses the fixed 36; for example, 0x65 becomes 0x41.
            byte current = (byte) (ds[0] ^ 36);
            ds[0] = current;
            for (int i = 1; i < ds.length; i++) {
                // With key 65 (0x41), a next byte of 0x33 gives 0x41^0x41^0x33 = 0x33.
                ds[i] = (byte) (current ^ key ^ ds[i]);
                current = ds[i];
            }
            String base64Decoded = new String(ds, "");
            return base64Decoded;
        } catch (Exception e) {
            // Input shorter than two characters also fails here and yields an empty string.
            e.printStackTrace();
            return "";
        }
    }

}
