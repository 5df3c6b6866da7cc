/*
 * One click listener serves two screens, selected by kind. Kind 0 passes the click and a dialog to
 * DecibelActivity.onDialogClick. Any other kind copies text to the clipboard and shows a short
 * toast. owner and payload are untyped, so each kind needs the matching types: DecibelActivity and
 * AlertDialog, or ShortVideoDownloadCallback and String. A mismatch throws ClassCastException at
 * click time.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.pkgdata.StringHelper;

public final class DecibelActionListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                DecibelActivity activity = (DecibelActivity) owner;
                AlertDialog dialog = (AlertDialog) payload;
                DecibelActivity.onDialogClick(activity, dialog, view);
                break;

            default:
                ShortVideoDownloadCallback callback = (ShortVideoDownloadCallback) owner;
                String content = (String) payload;
                try {
                    // The service name and clip label share one decoded string, and a decoded
                    // prefix is joined to the payload before StringHelper.decodeText produces the
                    // clip text. Any exception in this block, such as one from a null service, is
                    // only printed, and the toast below is then skipped.
                    ClipboardManager clipboard = (ClipboardManager) view.getContext()
                            .getSystemService(ShortVideoDownloadCallback.decodeString5("0c6268747f60637e7b"));
                    clipboard.setPrimaryClip(ClipData.newPlainText(
                            ShortVideoDownloadCallback.decodeString5("0c6268747f60637e7b"),
                            StringHelper.decodeText(ShortVideoDownloadCallback.decodeString5("07716d69") + content)
                    ));
                    // The toast uses the context reached through callback.owner.this$0, not the
                    // clicked view's context.
                    Toast.makeText(
                            callback.owner.this$0.context,
                            ShortVideoDownloadCallback.decodeString5("8a2c440500533d0375180278"),
                            Toast.LENGTH_SHORT
                    ).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public DecibelActionListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
