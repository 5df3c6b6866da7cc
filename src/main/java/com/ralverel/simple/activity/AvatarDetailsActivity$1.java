package com.ralverel.simple.activity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.simple.adapter.AvatarDetailsAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/** Callback of an avatar set's page: its pictures fill the list; a tap opens the copy / download / open dialog. */
public final class AvatarDetailsActivity$1 extends BodyReader {
    public final AvatarDetailsActivity outer;
    public final AvatarDetailsActivity this$0;

    public AvatarDetailsActivity$1(AvatarDetailsActivity activity) {
        super(2);
        this.outer = activity;
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(int code, Object o) {
        if (Utils.loadingDialog != null) {
            Utils.loadingDialog.dismiss();
        }
        ArrayList<HashMap<String, Object>> pictures = AvatarDetailsActivity.parsePictures(String.valueOf(o));
        AvatarDetailsActivity.setPictures(this$0, pictures);
        AvatarDetailsAdapter adapter = new AvatarDetailsAdapter(pictures);
        adapter.setOnItemClickListener((view, position, item) -> showDialog((HashMap) item));
        this$0.binding.rv.setLayoutManager(new GridLayoutManager(this$0.context, 3));
        this$0.binding.rv.setAdapter(adapter);
    }

    /** The picture's address, with copy, download and open buttons. */
    private void showDialog(HashMap map) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this$0.context)
                .setNeutralButton("复制", null)
                .setNegativeButton("下载", null)
                .setPositiveButton("打开", null)
                .create();
        dialog.setTitle("操作方式");
        dialog.setMessage(String.valueOf(map.get(decryptString("7e5d53"))));
        dialog.setOnShowListener(new DialogShowListener3(this, dialog, map, 0));
        dialog.show();
    }

    @Override
    public void onError(Exception e) {
        if (Utils.loadingDialog != null) {
            Utils.loadingDialog.dismiss();
        }
    }

    /** Hex text: first byte ^ 23, each next one ^ the previous clear byte ^ 89. */
    public static String decryptString(String hex) {
        int length = hex.length() / 2;
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[0] = (byte) (bytes[0] ^ 23);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 89);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
