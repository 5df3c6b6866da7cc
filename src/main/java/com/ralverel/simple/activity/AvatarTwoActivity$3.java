package com.ralverel.simple.activity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.AvatarTwoAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.HttpCallback;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/** The first page of a category's avatars again, when the list is pulled down. */
public final class AvatarTwoActivity$3 extends HttpCallback {
    public final AvatarTwoActivity this$0;

    public AvatarTwoActivity$3(AvatarTwoActivity activity) {
        super(2);
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(int code, Object o) {
        String body = (String) o;
        AvatarTwoActivity activity = this$0;
        activity.binding.srl.finishRefresh(true);
        try {
            HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data.get(AvatarTwoActivity.stringDecrypt("", 29))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            AvatarTwoActivity.setAvatars(activity, list);
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter adapter = new AvatarTwoAdapter(list);
            adapter.setOnItemClickListener((view, position, item) -> showDialog((HashMap) item));
            activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 3));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /** The avatar's address, with copy, download and open buttons. */
    private void showDialog(HashMap map) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this$0.context)
                .setNeutralButton("复制", null)
                .setNegativeButton("下载", null)
                .setPositiveButton("打开", null)
                .create();
        dialog.setTitle("操作方式");
        dialog.setMessage(String.valueOf(map.get(decode("4a4a4b4e59"))));
        dialog.setOnShowListener(new DialogShowListener(this, dialog, map, 0));
        dialog.show();
    }

    @Override
    public void onError(Exception e) {
        this$0.binding.srl.finishRefresh(false);
    }

    /** Hex text: first byte ^ 62, each next one ^ the previous clear byte ^ 86. */
    public static String decode(String hex) {
        int length = hex.length() / 2;
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[0] = (byte) (bytes[0] ^ 62);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 86);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String decrypt(String hex) {
        return decode(hex);
    }

    public static String decryptString(String hex) {
        return decode(hex);
    }
}
