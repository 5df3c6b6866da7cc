package com.ralverel.simple.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.BingWallpaperAdapter;
import com.ralverel.simple.databinding.ActivityPictureBingBinding;
import com.ralverel.simple.utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/** The first page of Bing wallpapers, as PictureBingActivity asks for it when it opens. */
public class PictureBingActivity$3 extends PictureBingActivity.PictureListCallback {
    public final PictureBingActivity this$0;

    public PictureBingActivity$3(PictureBingActivity activity) {
        super(activity);
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        String line = (String) result;
        Utils.loadingDialog.dismiss();
        ActivityPictureBingBinding binding = this$0.binding;
        Gson gson = GsonFactory.getSingletonGson();
        try {
            HashMap<String, Object> data = gson.fromJson(line, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            HashMap<String, Object> pics = gson.fromJson(gson.toJson(data.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> list = gson.fromJson(gson.toJson(pics.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            PictureBingActivity.setListmap(this$0, list);
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            BingWallpaperAdapter adapter = new BingWallpaperAdapter(list);
            adapter.setOnItemClickListener(new ActivityCallbackListener(4, this));
            binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        Utils.loadingDialog.dismiss();
    }

    /** Hex text: first byte ^ 'j', each next one ^ the previous clear byte ^ '`'. */
    public static String decryptString(String hex) {
        int length = hex.length() / 2;
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[0] = (byte) (bytes[0] ^ 'j');
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ '`');
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
