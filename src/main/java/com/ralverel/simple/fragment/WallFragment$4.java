package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.activity.WallDialogShowListener;
import com.ralverel.simple.adapter.WallOneAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.FragmentWallBinding;
import com.ralverel.simple.utils.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

/** Pull-to-refresh callback of a wallpaper page of the second kind; a tap opens the open / save / close dialog. */
public final class WallFragment$4 extends HttpCallback {
    public final WallFragment this$0;
    public final FragmentWallBinding binding;

    public WallFragment$4(WallFragment fragment, FragmentWallBinding binding) {
        super(2);
        this.this$0 = fragment;
        this.binding = binding;
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onSuccess(int code, Object o) {
        String body = (String) o;
        binding.srl.finishRefresh(true);
        try {
            WallFragment.setMap(this$0, GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            WallFragment.setMap(this$0, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallFragment.getMap(this$0).get(decode(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            WallFragment.setListmap(this$0, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallFragment.getMap(this$0).get(decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new WallOneAdapter(WallFragment.getListmap(this$0));
            adapter.setOnItemClickListener((view, position, item) -> showDialog((HashMap) item));
            binding.rv.setLayoutManager(new GridLayoutManager(this$0.context, 3));
            binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /** The wallpaper's address, with copy, download and open buttons. */
    private void showDialog(HashMap map) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this$0.context)
                .setNeutralButton("关闭", null)
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", null)
                .create();
        dialog.setTitle("操作方式");
        dialog.setMessage(String.valueOf(map.get(decode("342628"))));
        dialog.setOnShowListener(new WallDialogShowListener(this, dialog, map, 1));
        dialog.show();
    }

    @Override
    public void onError(Exception e) {
        binding.srl.finishRefresh(false);
    }

    /** Hex text: first byte ^ 93, each next one ^ the previous clear byte ^ 34. */
    public static String decode(String hex) {
        int length = hex.length() / 2;
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[0] = (byte) (bytes[0] ^ 93);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 34);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
