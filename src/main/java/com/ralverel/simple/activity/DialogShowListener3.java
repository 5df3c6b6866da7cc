/*
 * Attaches click listeners to an AlertDialog's buttons once it is shown, choosing the wiring by an
 * integer kind. The two untyped fields carry kind-specific objects that each branch casts, so a
 * mismatched kind and argument pair fails with ClassCastException. Kinds 1 to 4 hand off to static
 * helpers on the owning screen or adapter. Kind 0 and the default branch attach listener objects
 * directly.
 */
package com.ralverel.simple.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.ralverel.simple.adapter.DownAdapter;
import com.ralverel.simple.databinding.DialogAddLanzouBinding;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.fragment.SniffWebFragment;

import java.util.HashMap;

public final class DialogShowListener3 implements DialogInterface.OnShowListener {
    /**
     * Selects the branch in onShow. The second constructor always sets 5, which falls to the
     * default branch.
     */
    public final int kind;
    public final AlertDialog dialog;
    public final Object first;
    public final Object second;

    public DialogShowListener3(Object first, AlertDialog alertDialog, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.dialog = alertDialog;
        this.second = second;
    }

    // 在对话框显示时绑定按钮点击事件
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View.OnClickListener dismissClickListener;
        View.OnClickListener manualClickListener;
        View.OnClickListener confirmClickListener;
        // The buttons are looked up here because AlertDialog.getButton returns null before the
        // dialog is shown. Setting listeners directly on the buttons also replaces the automatic
        // dismiss, so each listener decides whether the dialog closes.
        switch (kind) {
            // The positive, negative and neutral buttons all get the same AvatarDetailsActivity$1,
            // dialog and map, each through a different listener class with kind 0.
            case 0:
                AvatarDetailsActivity$1 listener1 = (AvatarDetailsActivity$1) first;
                HashMap name = (HashMap) second;
                View confirmButton3 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View dismissButton2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                View manualButton3 = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                confirmClickListener = new ActionClickListener(listener1, dialog, name, 0);
                confirmButton3.setOnClickListener(confirmClickListener);
                dismissClickListener = new ActionClickListener2(listener1, dialog, name, 0);
                dismissButton2.setOnClickListener(dismissClickListener);
                manualClickListener = new MultiActionClickListener3(listener1, dialog, name, 0);
                manualButton3.setOnClickListener(manualClickListener);
                return;
            case 1:
                LanzouActivity.onLanzouDialogShown((LanzouActivity) first, dialog, (DialogAddLanzouBinding) second, dialogInterface);
                return;
            case 2:
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MixedActionClickListener((LuckyWheelActivity) first, (DialogEditBinding) second, dialog));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonClickListener(dialog, 0));
                return;
            case 3:
                DownAdapter.callShowDialogButtons((DownAdapter) first, dialog, (AbsEntity) second, dialogInterface);
                return;
            case 4:
                SniffWebFragment.bindDialogButtons((SniffWebFragment) first, dialog, (String) second, dialogInterface);
                return;
            // Reached for kind 5 and any other unlisted kind. Here first must be a Context and
            // second a String host.
            default:
                Context context = (Context) first;
                String host = (String) second;
                View confirmButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View dismissButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                confirmClickListener = new DialogButtonClickListener2(dialog, context, host);
                confirmButton.setOnClickListener(confirmClickListener);
                dismissClickListener = new DialogButtonClickListener(dialog, 2);
                dismissButton.setOnClickListener(dismissClickListener);
                return;
        }
    }

    /**
     * Shortcut for the default branch that fixes kind to 5.
     */
    public DialogShowListener3(AlertDialog alertDialog, Context context, String host) {
        this.kind = 5;
        this.dialog = alertDialog;
        this.first = context;
        this.second = host;
    }
}
