/*
 * Routes a dialog button click to one of four actions, picked by the integer kind fixed at
 * construction. Kinds 0 and 1 open BrowserActivity with a value read from a map. Kind 2 hands off
 * to a static handler on SearchPictureActivity, and any other kind hands off to one on
 * Cgw1Activity. The general constructor stores an owner, a dialog and a Serializable payload; the
 * second constructor fixes kind to 3 for the edit-dialog case. Owner and data must be the types
 * the chosen branch casts them to, or onClick throws ClassCastException.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.hide.chiguawang.Cgw1Activity;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final AlertDialog dialog;

    public ActionDialogClickListener(Object obj, AlertDialog alertDialog, Serializable serializable, int i) {
        this.kind = i;
        this.owner = obj;
        this.dialog = alertDialog;
        this.data = serializable;
    }

    public ActionDialogClickListener(Cgw1Activity cgw1Activity, DialogEditBinding dialogEditBinding, AlertDialog alertDialog) {
        this.kind = 3;
        this.owner = cgw1Activity;
        this.data = dialogEditBinding;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, 1 or 2 reaches the default branch, which expects a Cgw1Activity
        // owner and DialogEditBinding data.
        switch (this.kind) {
            case 0:
                AvatarTwoActivity$3 avatarCallback = (AvatarTwoActivity$3) this.owner;
                HashMap hashMap = (HashMap) this.data;
                // The dialog is dismissed first; the browser is then started from the callback's
                // outer activity (this$0) using its context.
                this.dialog.dismiss();
                avatarCallback.this$0.startActivity(new Intent(avatarCallback.this$0.context, BrowserActivity.class).putExtra(AvatarTwoActivity$3.decryptString("4b5148"), String.valueOf(hashMap.get(AvatarTwoActivity$3.decryptString("4a4a4b4e59")))));
                return;
            case 1:
                PictureBingActivity$2 bingCallback = (PictureBingActivity$2) this.owner;
                HashMap hashMap2 = (HashMap) this.data;
                this.dialog.dismiss();
                // Unlike case 0, the extra is a decoded prefix joined with the raw map entry, so a
                // missing key yields the prefix followed by the text null.
                bingCallback.this$0.startActivity(new Intent(bingCallback.this$0.context, BrowserActivity.class).putExtra(PictureBingActivity$2.decryptString("5d3128"), PictureBingActivity$2.decryptString("402a3632357f23366a6b7b3b767a3d313f7f763d27") + hashMap2.get(PictureBingActivity$2.decryptString("5d3128"))));
                return;
            case 2:
                SearchPictureActivity.copyToClipboard((SearchPictureActivity) this.owner, this.dialog, (String) this.data, view);
                return;
            default:
                Cgw1Activity.onEditConfirmClick((Cgw1Activity) this.owner, (DialogEditBinding) this.data, this.dialog, view);
                return;
        }
    }
}
