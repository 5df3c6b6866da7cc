package handler;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.MainActivity;

/** Click on a button of the main screen's update dialog. */
public final class DialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final AlertDialog dialog;

    public DialogClickHandler(int kind, MainActivity activity, AlertDialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                MainActivity.onOpenLinkClick(activity, dialog, view);
        }
    }
}
