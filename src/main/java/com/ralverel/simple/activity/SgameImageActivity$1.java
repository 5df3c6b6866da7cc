package com.ralverel.simple.activity;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.simple.adapter.SgameImageAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

/** Callback of one hero's page: the skins fill the second list; a tap opens the copy / download / open dialog. */
public final class SgameImageActivity$1 extends BodyReader {
    public final SgameImageActivity this$0;
    public final String url;

    public SgameImageActivity$1(SgameImageActivity activity, String url) {
        super(2);
        this.this$0 = activity;
        this.url = url;
    }

    
    @Override
    public void onError(Exception e) {
        this$0.binding.srl.finishRefresh(false);
    }
    
    @Override
    public void onSuccess(int mode, Object o) {
        String response = (String) o;
        this$0.binding.srl.finishRefresh(true);
        try {
            this$0.listmap1.clear();
            this$0.skin_name = Utils.substringBetween(response, SgameImageActivity.decryptSkinString(""), SgameImageActivity.decryptSkinString("")).split(SgameImageActivity.decryptSkinString(""));
            for (int i = 0; i < this$0.skin_name.length; i++) {
                HashMap<String,Object> _item = new HashMap<>();
                _item.put(SgameImageActivity.decryptSkinString(""), SgameImageActivity.decryptSkinString("") + Utils.substringBetween(url, SgameImageActivity.decryptSkinString(""), SgameImageActivity.decryptSkinString("")) + SgameImageActivity.decryptSkinString("") + Utils.substringBetween(url, SgameImageActivity.decryptSkinString(""), SgameImageActivity.decryptSkinString("")) + SgameImageActivity.decryptSkinString("") + (i + 1) + SgameImageActivity.decryptSkinString(""));
                _item.put(SgameImageActivity.decryptSkinString(""), this$0.skin_name[i]);
                this$0.listmap1.add(_item);
            }
            TransitionManager.beginDelayedTransition(this$0.binding.rv1, new AutoTransition());
            BaseAdapter adapter = new SgameImageAdapter(this$0.listmap1);
            adapter.setOnItemClickListener((view, position, item) -> showDialog((HashMap) item));
            this$0.binding.rv1.setItemViewCacheSize(this$0.listmap1.size());
            this$0.binding.rv1.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The skin's picture address, with copy, download and open buttons. */
    private void showDialog(HashMap map) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this$0.context)
                .setNeutralButton("复制", null)
                .setNegativeButton("下载", null)
                .setPositiveButton("打开", null)
                .create();
        dialog.setTitle("操作方式");
        dialog.setMessage(String.valueOf(map.get(stringDecrypt("784f41"))));
        dialog.setOnShowListener(new ShareDialogShowListener(this, dialog, map, 1));
        dialog.show();
    }

    /** Hex text: first byte ^ 17, each next one ^ the previous clear byte ^ 75. */
    public static String stringDecrypt(String hex) {
        int length = hex.length() / 2;
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[0] = (byte) (bytes[0] ^ 17);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 75);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
