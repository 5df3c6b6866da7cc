/*
 * Wires click listeners onto an AlertDialog's buttons once the dialog is shown, because getButton
 * only returns buttons after the dialog has been created. A type code picks which owner, payload
 * and set of listeners are used. The four-argument constructor takes any type, while the
 * three-argument one fixes type 3, which falls into the default branch for the edit dialog.
 * Setting listeners on the buttons directly replaces the dialog's own button handling, so a press
 * no longer dismisses the dialog by itself.
 */
package com.ralverel.simple;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.clicklisteners.DialogClickListener2;
import com.ralverel.movie.activity.ClickRouter;
import com.ralverel.simple.activity.DialogActionClickListener3;
import com.ralverel.simple.activity.DialogClickListener;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.activity.MusicSearchActivity;
import com.ralverel.simple.activity.AvatarDialogClickListener;
import com.ralverel.simple.activity.ShortVideoTestActivity$1;
import com.ralverel.simple.activity.DialogButtonClickListener;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.databinding.DialogEditMusicBinding;
import com.ralverel.simple.databinding.DialogEditTaskBinding;

import java.util.HashMap;

import app.clicklisteners.NavigationClickListener;

public final class DialogButtonSetupListener implements DialogInterface.OnShowListener {
    /**
     * 0 is the task dialog for MainActivity$2, 1 the music edit dialog, 2 the short video dialog,
     * and any other value the DialogEditBinding dialog.
     */
    public final int type;
    public final AlertDialog dialog;
    public final Object owner;
    /**
     * Payload whose class depends on the type: a DialogEditTaskBinding, a DialogEditMusicBinding,
     * a HashMap or a Context.
     */
    public final Object data;

    public DialogButtonSetupListener(Object owner, AlertDialog dialog, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    /**
     * Shortcut for the edit dialog: the binding goes into owner and the context into data,
     * matching the casts in the default branch.
     */
    public DialogButtonSetupListener(AlertDialog alertDialog, DialogEditBinding dialogBinding, Context context) {
        type = 3;
        this.dialog = alertDialog;
        this.owner = dialogBinding;
        this.data = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0: {
                final MainActivity$2 taskClickListener = (MainActivity$2) owner;
                DialogEditTaskBinding taskBinding = (DialogEditTaskBinding) data;

                // All three buttons are fetched even if some end up hidden; hidden ones still get
                // listeners below.
                final Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                final Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                final Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

                // 配置项为空时隐藏对应按钮
                if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(MainActivity$2.decrypt("d4164a1102723e254a2f3473051377"))))) {
                    positive.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(MainActivity$2.decrypt("d4164a1102723e254a2f3473051179"))))) {
                    negative.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(MainActivity$2.decrypt("d4164a1102723e254a2f347305137e"))))) {
                    neutral.setVisibility(View.GONE);
                }

                // The negative button's listener is built from the enclosing activity via this$0,
                // while the positive and neutral ones receive the inner listener itself.
                positive.setOnClickListener(new DialogClickListener2(taskClickListener, taskBinding, dialog, 1));
                negative.setOnClickListener(new NavigationClickListener(20, taskClickListener.this$0));
                neutral.setOnClickListener(new ClickRouter(2, taskClickListener));
                break;
            }
            case 1:
                // Setup for this dialog is delegated to a static method on the activity, which
                // also receives the original DialogInterface.
                MusicSearchActivity.onEditMusicDialogShow((MusicSearchActivity) owner, dialog, (DialogEditMusicBinding) data, dialogInterface);
                break;
            case 2: {
                final ShortVideoTestActivity$1 shortVideoListener = (ShortVideoTestActivity$1) owner;
                final HashMap map = (HashMap) data;

                final Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                final Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                final Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

                // All three listeners receive the same dialog and the same map instance, each with
                // its own type code.
                positive.setOnClickListener(new DialogClickListener2(shortVideoListener, dialog, map, 2));
                negative.setOnClickListener(new AvatarDialogClickListener(shortVideoListener, dialog, map, 3));
                neutral.setOnClickListener(new DialogActionClickListener3(shortVideoListener, dialog, map, 3));
                break;
            }
            default: {
                final DialogEditBinding binding = (DialogEditBinding) owner;
                final Context context = (Context) data;
                // Only the positive and negative buttons are wired here; a neutral button, if the
                // dialog has one, keeps its default behaviour.
                final Button positive2 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                final Button negative2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                positive2.setOnClickListener(new DialogClickListener(binding, dialog, context, 2));
                negative2.setOnClickListener(new DialogButtonClickListener(dialog, 0));
                break;
            }
        }
    }
}
