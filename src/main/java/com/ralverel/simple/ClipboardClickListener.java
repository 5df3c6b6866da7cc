/*
 * Handles button clicks for four kinds of owner, chosen by a type code. Two types forward the
 * click and the dialog to static handlers in MainActivity and AppDetailsActivity. The other two
 * copy a text to the system clipboard and show a short toast. The second constructor argument is
 * the owner and the third is an AlertDialog or a String depending on the type, so callers must
 * pair them correctly or the casts in onClick throw ClassCastException.
 */
package com.ralverel.simple;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.activity.AppDetailsActivity;
import com.ralverel.simple.activity.ExpressDownloadCallback;
import com.ralverel.simple.activity.ShortVideoParseCallback;

import app.pkgdata.StringHelper;

public final class ClipboardClickListener implements View.OnClickListener {
    /**
     * 0 and 1 forward to activity handlers, 2 copies for an ExpressDownloadCallback owner, and any
     * other value copies for a ShortVideoParseCallback owner.
     */
    public final int type;
    /**
     * Holds an AlertDialog for types 0 and 1 and the String to copy for every other type.
     */
    public final Object dialog;
    public final Object owner;

    public ClipboardClickListener(int type, Object owner, Object data) {
        this.type = type;
        this.owner = owner;
        this.dialog = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MainActivity.onGetPermissionClick((MainActivity) owner, (AlertDialog) dialog, view);
                break;
            case 1:
                AppDetailsActivity.onDialogButtonClick((AppDetailsActivity) owner, (AlertDialog) dialog, view);
                break;
            case 2: {
                ExpressDownloadCallback expressCallback = (ExpressDownloadCallback) owner;
                String text = (String) dialog;
                // The clipboard service is looked up from the clicked view's context. The copied
                // text is a prefix returned by decrypt joined with the given text, passed through
                // StringHelper.convert and placed in a plain-text clip.
                try {
                    ((ClipboardManager) view.getContext()
                            .getSystemService(ExpressDownloadCallback.decrypt("7b1c160a011e1d0005")))
                            .setPrimaryClip(ClipData.newPlainText(ExpressDownloadCallback.decrypt("7b1c160a011e1d0005"),
                                    StringHelper.convert(ExpressDownloadCallback.decrypt("700f1317") + text)));
                    // The toast uses the context reached through the callback's parent chain, not
                    // the view's context, and it appears only if the copy above did not throw.
                    Toast.makeText(expressCallback.parent.this$0.context,
                            ExpressDownloadCallback.decrypt("fd523a7b7e2d437d0b667c06"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any exception from the copy or the toast is printed and otherwise swallowed,
                    // so the user sees no message when copying fails.
                    e.printStackTrace();
                }
                break;
            }
            default: {
                ShortVideoParseCallback parseCallback = (ShortVideoParseCallback) owner;
                String text = (String) dialog;
                // Same clipboard sequence as type 2, but it uses the key strings and parent chain
                // of ShortVideoParseCallback.
                try {
                    ((ClipboardManager) view.getContext()
                            .getSystemService(ShortVideoParseCallback.decrypt("1b101a060d12110c09")))
                            .setPrimaryClip(ClipData.newPlainText(ShortVideoParseCallback.decrypt("1b101a060d12110c09"),
                                    StringHelper.convert(ShortVideoParseCallback.decrypt("10031f1b") + text)));
                    Toast.makeText(parseCallback.parent.this$0.context,
                            ShortVideoParseCallback.decrypt("9d5e367772214f71076a700a"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
