/*
 * Sets up an AlertDialog's buttons when it appears, with an extra object carried next to the
 * target and params. For kind 0 the target is a StickerSearchActivity$2 and the extra is a View.
 * The positive and neutral buttons then get listeners built from the target, dialog and params,
 * while the negative button's listener also takes the View. Any other kind delegates to
 * SniffAudioFragment.onDialogShow and passes the extra as that fragment's view binding.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.databinding.FragmentSniffAudioBinding;
import com.ralverel.simple.fragment.SniffAudioFragment;

import java.util.HashMap;

public final class DialogShowListenerTwo implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    public final HashMap params;
    /**
     * A View for kind 0 and a FragmentSniffAudioBinding for any other kind; the cast in onShow
     * depends on this pairing.
     */
    public final Object extra;

    public DialogShowListenerTwo(Object target, AlertDialog dialog, HashMap params, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.params = params;
        this.extra = extra;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        int kind = this.kind;
        HashMap params = this.params;
        AlertDialog dialog2 = this.dialog;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                StickerSearchActivity$2 listener = (StickerSearchActivity$2) target;
                View view = (View) extra;
                View button = dialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                View negativeButton = dialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
                View neutralButton = dialog2.getButton(DialogInterface.BUTTON_NEUTRAL);
                button.setOnClickListener(new DialogButtonClickListener2(listener, dialog2, params, 2));
                // The argument order differs from the other listeners: the View comes first and
                // the target third.
                negativeButton.setOnClickListener(new StickerSaveListener(view, dialog2, listener, params));
                neutralButton.setOnClickListener(new DialogActionClickListener2(listener, dialog2, params, 2));
                return;
            default:
                SniffAudioFragment.onDialogShow((SniffAudioFragment) target, dialog2, params, (FragmentSniffAudioBinding) extra, dialog);
                return;
        }
    }
}
