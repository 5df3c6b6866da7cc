/*
 * Attaches custom click handlers to an AlertDialog's buttons once the dialog is shown, because
 * getButton only returns the buttons after show, and a listener set on a button view replaces the
 * default handler that always dismisses. Each constructor fixes a mode and stores an owner and a
 * value whose types depend on that mode. onShow casts them back and hands them, with the dialog,
 * to the per-button listeners, which pick their action from the type code passed along.
 */
package com.ralverel.simple.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.fragment.VxatApkDialogCallback;
import com.ralverel.simple.fragment.VxatApkFragment;
import com.ralverel.simple.fragment.VxatApkFragmentClosure2;
import com.ralverel.simple.utils.Utils;
import app.clicklisteners.ActionClickListener;

import java.util.HashMap;

public final class DialogShowListener4 implements android.content.DialogInterface.OnShowListener {
    /**
     * Set only by the constructor used: 0 for the avatar callback, 1 for the edit dialog, 2 for
     * the apk callback. It decides how owner and value are cast in onShow.
     */
    public final int mode;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Object owner;
    public final Object value;

    @Override
    public final void onShow(android.content.DialogInterface dialogObj) {
        switch (mode) {
            case 0: {
                AvatarTwoActivity$2 callback = (AvatarTwoActivity$2) owner;
                HashMap map = (HashMap) value;
                View positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                // All three buttons share the callback, dialog and map; the trailing number
                // selects the branch inside each listener class.
                positive.setOnClickListener(new AvatarDialogClickListener(callback, dialog, map, 2));
                negative.setOnClickListener(new ActionClickListener(callback, dialog, map, 2));
                neutral.setOnClickListener(new DialogActionListener(callback, dialog, map, 0));
                break;
            }
            case 1:
                DialogEditBinding binding = (DialogEditBinding) owner;
                Context context = (Context) value;
                android.widget.Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                android.widget.Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                // Type 3 in MultiActionClickListener2 leaves the dialog open with an error when
                // the field is empty, which the default positive handler could not do.
                ok.setOnClickListener(new MultiActionClickListener2(binding, dialog, context, 3));
                // Type 1 falls to the branch that only dismisses.
                cancel.setOnClickListener(new HomeDialogClickListener(dialog, 1));
                break;
            // Reached for mode 2, the only other value the constructors set.
            default: {
                VxatApkDialogCallback apkCallback = (VxatApkDialogCallback) owner;
                String content = (String) value;
                VxatApkFragmentClosure2 fragmentCallback = apkCallback.holder;
                FragmentActivity hostActivity = fragmentCallback.fragment.context;
                VxatApkFragment fragment = fragmentCallback.fragment;
                FragmentActivity fragmentActivity = fragment.context;
                // Cut the relevant part out of the content and split it into entries
                String[] links = Utils.substringBetween(Utils.substringBetween(content,
                        VxatApkDialogCallback.decodeString11("40202f79ae28471721742c0d58210c69c867332f79"),
                        VxatApkDialogCallback.decodeString11("40672e6d2676673f796b3c")),
                        VxatApkDialogCallback.decodeString11("40247123"), "")
                        .split(VxatApkDialogCallback.decodeString11("40247123"));
                // String.split always yields at least one element, so links[0] exists as long as
                // the substring calls return a non-null string.
                View neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                FragmentActivity buttonActivity = fragment.context;
                // The label is the trimmed text between two markers in the first entry, parsed as
                // HTML with flags 63, the value of HtmlCompat.FROM_HTML_MODE_COMPACT.
                positive.setText(HtmlCompat.fromHtml(Utils.substringBetween(links[0],
                        VxatApkDialogCallback.decodeString11("0861676176653d6b09497a797b713d68"),
                        VxatApkDialogCallback.decodeString11("40673a2b")).trim(), 63));
                neutral.setOnClickListener(new DialogButtonClickListener(dialog, 2));
                // The whole split array goes to the click handler, not just the entry used for the
                // label.
                positive.setOnClickListener(new ActionClickListener(apkCallback, dialog, links, 9));
                break;
            }
        }
    }

    public DialogShowListener4(androidx.appcompat.app.AlertDialog dialog, com.ralverel.simple.databinding.DialogEditBinding editBinding, Context context) {
        this.mode = 1;
        this.dialog = dialog;
        this.owner = editBinding;
        this.value = context;
    }

    public DialogShowListener4(AvatarTwoActivity$2 callback, androidx.appcompat.app.AlertDialog dialog, java.util.HashMap links) {
        this.mode = 0;
        this.owner = callback;
        this.dialog = dialog;
        this.value = links;
    }

    public DialogShowListener4(com.ralverel.simple.fragment.VxatApkDialogCallback vxatApkDialogCallback, String content, androidx.appcompat.app.AlertDialog dialog) {
        this.mode = 2;
        this.owner = vxatApkDialogCallback;
        this.value = content;
        this.dialog = dialog;
    }
}
