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

/** The first page of a category's avatars, asked for when AvatarTwoActivity opens. */
public final class AvatarTwoActivity$2 extends HttpCallback {
    public final AvatarTwoActivity this$0;

    public AvatarTwoActivity$2(AvatarTwoActivity activity) {
        super(2);
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(int code, Object o) {
        String body = (String) o;
        AvatarTwoActivity activity = this$0;
        if (Utils.loadingDialog != null) {
            Utils.loadingDialog.dismiss();
        }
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
        dialog.setMessage(String.valueOf(map.get(decryptString("031e1f1a0d"))));
        dialog.setOnShowListener(new DialogShowListener4(this, dialog, map));
        dialog.show();
    }

    @Override
    public void onError(Exception e) {
        if (Utils.loadingDialog != null) {
            Utils.loadingDialog.dismiss();
        }
    }

    /** Hex text: first byte ^ 119, each next one ^ the previous clear byte ^ 2. */
    public static String decryptString(String hex) {
        int length = hex.length() / 2;
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[0] = (byte) (bytes[0] ^ 119);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 2);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String decode(String hex) {
        return decryptString(hex);
    }
}
