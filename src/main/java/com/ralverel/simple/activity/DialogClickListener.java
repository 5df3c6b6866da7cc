package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.SniffActivity;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.fragment.PanFourFragment;

import java.util.HashMap;

import videoparse.VideoInfo;

/**
 * Click listener whose kind decides how arg and extra are cast. Any kind above 2 takes the default
 * branch.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object arg;
    public final AlertDialog dialog;
    public final Object extra;
    public final int kind;

    public DialogClickListener(Object arg, AlertDialog dialog, Object extra, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        AlertDialog dialog = this.dialog;
        Object extra = this.extra;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                ShortVideoTestActivity testActivity = (ShortVideoTestActivity) arg;
                dialog.dismiss();
                // The same decoded name serves as the intent extra name and the map key. A missing
                // entry is sent as "null".
                testActivity.startActivity(new Intent(testActivity.context, BrowserActivity.class).putExtra(ShortVideoTestActivity.stringDecrypt("", 34), String.valueOf(((HashMap) extra).get(ShortVideoTestActivity.stringDecrypt("", 34)))));
                return;
            case 1: {
                VideoParseBrowserActivity.VideoItemHandler handler = (VideoParseBrowserActivity.VideoItemHandler) arg;
                VideoInfo item = (VideoInfo) extra;
                dialog.dismiss();
                VideoParseBrowserActivity activity = handler.outer;
                ((ClipboardManager) activity.context.getSystemService(String.valueOf(VideoParseBrowserActivity.VideoItemHandler.decodeText("196b617d76696a7772"))))
                        .setPrimaryClip(ClipData.newPlainText(VideoParseBrowserActivity.VideoItemHandler.decodeText("196b617d76696a7772"),
                        item.getText()));
                Toast.makeText(activity.context, VideoParseBrowserActivity.VideoItemHandler.decodeText("9f254d0c095a340a7c110b71"),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                DialogEditBinding binding = (DialogEditBinding) arg;
                Context context = (Context) extra;
                // TextUtils.isEmpty is true for null or zero-length text. Text made only of spaces
                // passes and is sent on.
                if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                    // The dialog stays open while the error shows, because only the else branch
                    // dismisses it.
                    binding.textInputLayout.setError(KeywordRouter.decodeHex("d55823786e2e4f523b6b653057520c53401d"));
                    binding.textInputLayout.setErrorEnabled(true);
                } else {
                    dialog.dismiss();
                    // String.valueOf turns the editable into the plain text that the SniffActivity
                    // extra carries.
                    context.startActivity(new Intent(context, SniffActivity.class).putExtra(KeywordRouter.decodeHex("480910"), String.valueOf(binding.textInputEditText.getText())));
                }
                return;
            }
            default: {
                PanFourFragment.PanItemHandler handler = (PanFourFragment.PanItemHandler) arg;
                HashMap map = (HashMap) extra;
                dialog.dismiss();
                PanFourFragment fragment = handler.outer;
                FragmentActivity activity = fragment.context;
                // A missing map entry reaches the browser as the text "null".
                fragment.startActivity(new Intent(activity, BrowserActivity.class)
                        .putExtra(PanFourFragment.PanItemHandler.decodeText("754e57"),
                        String.valueOf(map.get(PanFourFragment.PanItemHandler.decodeText("6c4c4e4c")))));
            }
        }
    }
}
