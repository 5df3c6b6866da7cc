package actions;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.fragment.PanOneFragment;
import com.ralverel.simple.fragment.PanOneFragmentClosure2;

/** The "open" button of a cloud-disk share dialog: closes it and opens what the share answered in the in-app browser. */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object dialog;

    public DialogActionClickListener(int kind, Object owner, Object dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PanOneFragmentClosure2 closure = (PanOneFragmentClosure2) owner;
        ((AlertDialog) dialog).dismiss();
        PanOneFragment fragment = closure.fragment;
        fragment.startActivity(new Intent(fragment.context, BrowserActivity.class).putExtra("url", closure.body));
    }
}
