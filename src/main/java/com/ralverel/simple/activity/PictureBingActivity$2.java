package com.ralverel.simple.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.BingWallpaperAdapter;
import com.ralverel.simple.databinding.ActivityPictureBingBinding;
import com.ralverel.simple.utils.HttpCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import app.media.events.TabConfigCallback;

/** The first page of Bing wallpapers again, when the list is pulled down. */
public class PictureBingActivity$2 extends HttpCallback {
    public final PictureBingActivity this$0;

    public PictureBingActivity$2(PictureBingActivity activity) {
        super(2);
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        String line = (String) result;
        ActivityPictureBingBinding binding = this$0.binding;
        binding.srl.finishRefresh(true);
        Gson gson = GsonFactory.getSingletonGson();
        try {
            HashMap<String, Object> data = gson.fromJson(line, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            HashMap<String, Object> pics = gson.fromJson(gson.toJson(data.get(decrypt(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> list = gson.fromJson(gson.toJson(pics.get(decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            PictureBingActivity.setListmap(this$0, list);
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            BingWallpaperAdapter adapter = new BingWallpaperAdapter(list);
            adapter.setOnItemClickListener(new TabConfigCallback(4, this));
            binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        this$0.binding.srl.finishRefresh(false);
    }

    /** Hex text: first byte ^ '(', each next one ^ the previous clear byte ^ '6'. */
    public static String decrypt(String hex) {
        int length = hex.length() / 2;
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[0] = (byte) (bytes[0] ^ '(');
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ '6');
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decode(String hex) {
        return decrypt(hex);
    }

    public static String decryptString(String hex) {
        return decrypt(hex);
    }
}
