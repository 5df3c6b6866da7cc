/*
 * Fetches one JSON array and shows it as a list through SgameQueryAdapter, the same entry adapter
 * SgameImageActivity uses, here inside the query-screen binding. initActivity styles the system
 * bars and collapsing toolbar, then, unless Utils.isVpnActive() returns true, enqueues a request
 * from RequestHelpers.newLoadingRequest. Its anonymous BodyReader dismisses Utils.loadingDialog on
 * both outcomes and installs the adapter on success. Item clicks are registered but do nothing.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.RequestHelpers;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.SgameQueryAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivitySgameQueryBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest2;

public class SgameInfoActivity extends BaseActivity<ActivitySgameQueryBinding> {
    
    private String[] skin_name;
    private HashMap<String,Object> map = new HashMap<>();
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    
    @Override
    public void initActivity(Bundle bundle){
        ImmersionBar b = ImmersionBar.with(this);
        // Only a uiMode of exactly 33 (night yes plus normal type) gets light bar text and icons.
        b.transparentStatusBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
        setSupportActionBar(binding.toolbar);
    
        // With i = 41, key = 0x29 ^ 0x5c = 0x75 (117). This equals decryptQueryString's fixed key,
        // but the first-byte masks differ (0x46 versus 0x2c).
        binding.ctl.setTitle(stringDecrypt("", 41));
        binding.ctl.setSubtitle(stringDecrypt("", 41));
        binding.toolbar.setNavigationOnClickListener(v -> navigateBack(v));
    
        Utils.applyInsetListener(binding.rv, 10);
        
        // Up to 999 item views are kept off the recycling pool.
        binding.rv.setItemViewCacheSize(999);
    
        if (!Utils.isVpnActive()) {
            HttpRequest2 request = RequestHelpers.newLoadingRequest(context);
            request.url = stringDecrypt("", 41);
            request.build().enqueue(new BodyReader(2) {
                
                @Override
                public void onError(Exception e) {
                    Utils.loadingDialog.dismiss();
                }
                
                @Override
                public void onSuccess(int mode, Object o) {
                    // The cast sits outside the try, so a non-String body throws
                    // ClassCastException uncaught.
                    String response = (String) o;
                    // The dialog is dismissed before parsing, so a parse failure still hides it.
                    Utils.loadingDialog.dismiss();
                    try {
                        ArrayList<HashMap<String,Object>> listmap = (ArrayList<HashMap<String, Object>>) GsonFactory.getSingletonGson().fromJson(response, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new SgameQueryAdapter(listmap);
                        adapter.setOnItemClickListener((v, position, data) -> {
                        
                        });
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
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
                // The first character's position in the lookup alphabet gives the high four bits
                // and the second's gives the low four.
                int high = "".indexOf(chars[index]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            byte key = (byte) (i ^ 0x5c);
            byte last = (byte) (bytes[0] ^ 0x46);
            bytes[0] = last;
            // Each output byte is the previous output byte XOR the stored byte XOR key, so one
            // wrong byte corrupts all later ones.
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
            // Fixed key 117 and first-byte mask 0x2c take the place of stringDecrypt's i-derived
            // key and mask 0x46.
            byte key = (byte) 117;
            byte last = (byte) (bytes[0] ^ 0x2c);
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
}
