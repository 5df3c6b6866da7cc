package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.chip.Chip;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.adapter.HomeTwoAdapter;
import com.ralverel.simple.databinding.DialogAddLanzouBinding;
import com.ralverel.simple.fragment.SniffImageFragment;
import com.ralverel.simple.fragment.StickerFragment;

import java.util.HashMap;

/**
 * One click listener shared by several dialogs. The kind chooses the branch and also fixes what
 * target and extra must be, because each branch casts them without checking.
 */
public final class DialogActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final AlertDialog dialog;
    public final Object extra;
    public final int kind;

    public DialogActionClickListener2(Object target, AlertDialog dialog, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    /**
     * Shorthand for kind 1: target is the activity and extra is the binding, which are the two
     * casts that branch makes.
     */
    public DialogActionClickListener2(LanzouActivity activity, DialogAddLanzouBinding binding, AlertDialog dialog) {
        this.kind = 1;
        this.target = activity;
        this.extra = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        AlertDialog dialog = this.dialog;
        Object extra = this.extra;
        Object target = this.target;
        // Any kind other than 0 to 4 goes to the default branch, which casts target to
        // StickerFragment.StickerItemHandler.
        switch (kind) {
            case 0: {
                AtlasParseActivity.ResultItemHandler handler = (AtlasParseActivity.ResultItemHandler) target;
                HashMap map = (HashMap) extra;
                // The dialog closes before the copy. The clip text goes through String.valueOf, so
                // a missing map entry copies the text "null" rather than failing.
                dialog.dismiss();
                AtlasParseActivity activity = handler.outer;
                ((ClipboardManager) activity.context.getSystemService(AtlasParseActivity.ResultItemHandler.decodeText("11656f73786764797c")))
                        .setPrimaryClip(ClipData.newPlainText(AtlasParseActivity.ResultItemHandler.decodeText("11656f73786764797c"),
                        String.valueOf(map.get(AtlasParseActivity.ResultItemHandler.decodeText("1b6e60")))));
                // A short toast is the only confirmation that the copy happened.
                Toast.makeText(activity.context, AtlasParseActivity.ResultItemHandler.decodeText("972b430207543a04721f057f"), Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            case 1:
                LanzouActivity.onAddConfirmClick((LanzouActivity) target, (DialogAddLanzouBinding) extra, dialog, view);
                return;
            // The copied text is a fixed prefix joined to a map value. A missing entry appends
            // "null".
            case 2: {
                StickerSearchActivity.StickerItemHandler handler = (StickerSearchActivity.StickerItemHandler) target;
                HashMap map = (HashMap) extra;
                dialog.dismiss();
                StickerSearchActivity activity = handler.outer;
                ((ClipboardManager) activity.context.getSystemService(StickerSearchActivity.StickerItemHandler.decodeText("3d7f7569627d7e6366")))
                        .setPrimaryClip(ClipData.newPlainText(StickerSearchActivity.StickerItemHandler.decodeText("3d7f7569627d7e6366"),
                        StickerSearchActivity.StickerItemHandler.decodeText("366c70747339657036747c76723b3a767063633c3d7c7232")
                        + map.get(StickerSearchActivity.StickerItemHandler.decodeText("2e61656c"))));
                Toast.makeText(activity.context, StickerSearchActivity.StickerItemHandler.decodeText("bb3159181d4e201e68051f65"), Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            case 3:
                HomeTwoAdapter.onChipAddConfirm((HomeTwoAdapter) target, dialog, (Chip) extra, view);
                return;
            case 4:
                SniffImageFragment.handleOpenInBrowser((SniffImageFragment) target, dialog, (HashMap) extra, view);
                return;
            // Kinds 2, 3 and 4 are handled elsewhere. This branch opens the browser with a fixed
            // prefix joined to the map value, so a missing entry ends in "null".
            default: {
                StickerFragment.StickerItemHandler handler = (StickerFragment.StickerItemHandler) target;
                HashMap map = (HashMap) extra;
                dialog.dismiss();
                StickerFragment fragment = handler.outer;
                FragmentActivity activity = fragment.context;
                fragment.startActivity(new Intent(activity, BrowserActivity.class)
                        .putExtra(StickerFragment.StickerItemHandler.decodeText("2b5049"),
                        StickerFragment.StickerItemHandler.decodeText("364b5753541e425711535b51551c1d515744441b1a5b5515")
                        + map.get(StickerFragment.StickerItemHandler.decodeText("2e46424b"))));
                return;
            }
        }
    }
}
