/*
 * Serves two callers through one set of Object slots, with action choosing how they are cast. Code
 * 0 saves a file for AvatarMakeActivity from a binding, a file name, a path, a dialog and a
 * context. Every other code treats the slots as five TextViews and passes them to the popup's
 * set2xSpeed handler.
 */
package com.ralverel.simple.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.databinding.DialogSaveFileBinding;

public final class SaveFileClickListener implements View.OnClickListener {
    public final Object filePath;
    /**
     * Typed as KeyEvent.Callback because both a Dialog and a View implement it, letting the slot
     * hold the AlertDialog for code 0 and a TextView otherwise.
     */
    public final KeyEvent.Callback dialog;
    public final Object context;
    public final Object binding;
    public final Object fileName;
    public final Object activity;
    public final int action;

    /**
     * The mode argument is stored as action; argument order must match the casts in the chosen
     * branch.
     */
    public SaveFileClickListener(Object activity, Object binding, Object fileName, Object filePath, KeyEvent.Callback dialog, Object context, int mode) {
        this.action = mode;
        this.activity = activity;
        this.binding = binding;
        this.fileName = fileName;
        this.filePath = filePath;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object context = this.context;
        KeyEvent.Callback dialog = this.dialog;
        Object filePath = this.filePath;
        Object fileName = this.fileName;
        Object binding = this.binding;
        Object activity = this.activity;
        switch (action) {
            case 0:
                // Save path: every slot is cast to the type saveFile expects, and the clicked view
                // is passed on.
                AvatarMakeActivity.saveFile((AvatarMakeActivity) activity, (DialogSaveFileBinding) binding, (String) fileName, (String) filePath, (AlertDialog) dialog, (Context) context, v);
                break;
            default:
                // Here activity holds the popup view and the other five slots hold TextViews,
                // whatever their field names suggest.
                VideoParseActivity.CustomDrawerPopupView.set2xSpeed((VideoParseActivity.CustomDrawerPopupView) activity, (TextView) binding, (TextView) fileName, (TextView) filePath, (TextView) dialog, (TextView) context, v);
                break;
        }
    }
}
