package com.ralverel.simple.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseAdapter;

import java.util.HashMap;

/** A tap on a share of PanOneFragment's list: a dialog with the answer it came in (open / cancel). */
public final class PanOneFragmentClosure2 implements BaseAdapter.OnItemClickListener {

    public final PanOneFragment fragment;
    public final String body;

    public PanOneFragmentClosure2(PanOneFragment fragment, String body) {
        this.fragment = fragment;
        this.body = body;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        HashMap<?, ?> item = (HashMap<?, ?>) data;
        AlertDialog dialog = new MaterialAlertDialogBuilder(fragment.context)
                .setNeutralButton(R.string.lanzou_cancel, null)
                .setPositiveButton(R.string.pan_open, null)
                .create();
        dialog.setTitle(String.valueOf(item.get(PanOneFragment.stringDecrypt("", 0))));
        dialog.setMessage(body);
        dialog.setOnShowListener(new DialogShowListener(this, dialog));
        dialog.show();
    }
}
