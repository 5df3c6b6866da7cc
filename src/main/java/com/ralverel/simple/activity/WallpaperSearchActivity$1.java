package com.ralverel.simple.activity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.databinding.ActivityWallpaperSearchBinding;
import com.ralverel.simple.utils.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/** Callback of the next page of a wallpaper search: appends it to the list. */
public final class WallpaperSearchActivity$1 extends HttpCallback {
    public final WallpaperSearchActivity this$0;

    public WallpaperSearchActivity$1(WallpaperSearchActivity activity) {
        super(2);
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(int code, Object o) {
        String body = (String) o;
        ActivityWallpaperSearchBinding binding = this$0.binding;
        binding.srl.finishLoadMore(true);
        try {
            HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            HashMap<String, Object> res = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data.get(WallpaperSearchActivity$3.decryptString("0c4041"))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> page = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(res.get(WallpaperSearchActivity$3.decryptString("084440514a5d555a"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> wallpapers = WallpaperSearchActivity.getWallpapers(this$0);
            wallpapers.addAll(page);
            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(wallpapers.size() - page.size(), page.size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        this$0.binding.srl.finishLoadMore(false);
        WallpaperSearchActivity.pageBack(this$0);
    }

    /** Hex text: first byte ^ 123, each next one ^ the previous clear byte ^ 24. */
    public static String decode(String hex) {
        int length = hex.length() / 2;
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[0] = (byte) (bytes[0] ^ 123);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 24);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String decodeString(String hex) {
        return decode(hex);
    }
}
