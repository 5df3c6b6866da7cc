package com.ralverel.simple.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.fragment.WallFragment$4;

import java.util.HashMap;

/** The open button of a wallpaper page's dialog: closes it and opens the picture in the in-app browser. */
public final class ItemDialogClickListener implements View.OnClickListener {
    public final WallFragment$4 owner;
    public final AlertDialog dialog;
    public final HashMap map;
    public final int kind;

    public ItemDialogClickListener(WallFragment$4 owner, AlertDialog dialog, HashMap map, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.this$0.startActivity(new Intent(owner.this$0.context, BrowserActivity.class)
                .putExtra(WallFragment$4.decode("28253c"), String.valueOf(map.get(WallFragment$4.decode("342628")))));
    }
}
