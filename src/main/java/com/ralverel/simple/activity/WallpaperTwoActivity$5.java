package com.ralverel.simple.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.WallpaperTwoAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.events.ListenerAdapter;

/** Callback of the first page of portrait wallpapers, asked for when the screen opens. */
public class WallpaperTwoActivity$5 extends WallpaperTwoActivity.WallpaperListCallback {

    public WallpaperTwoActivity$5(WallpaperTwoActivity activity) {
        super(activity);

    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onSuccess(int code, Object o) {
        String responseBody = (String) o;
        WallpaperTwoActivity activity = this$0;
        if (Utils.loadingDialog != null) {
            Utils.loadingDialog.dismiss();
        }
        try {
            WallpaperTwoActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            WallpaperTwoActivity.setMap(activity, GsonFactory.getSingletonGson().fromJson(
                    GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getMap(activity).get(decrypt(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType()));
            WallpaperTwoActivity.setListmap(activity, GsonFactory.getSingletonGson().fromJson(
                    GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getMap(activity).get(decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType()));
            activity.binding.rv.setItemViewCacheSize(WallpaperTwoActivity.getListmap(activity).size());
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter adapter = new WallpaperTwoAdapter(WallpaperTwoActivity.getListmap(activity));
            adapter.setOnItemClickListener(new ListenerAdapter(8, new WallpaperTwoActivity$1(activity)));
            activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 3));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        if (Utils.loadingDialog != null) {
            Utils.loadingDialog.dismiss();
        }
    }

    /** Hex text: first byte ^ 76, each next one ^ the previous clear byte ^ 25. */
    public static String decrypt(String hex) {
        int length = hex.length() / 2;
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[0] = (byte) (bytes[0] ^ 76);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 25);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
    public static String decode(String hex) {
        return decrypt(hex);
    }
}
