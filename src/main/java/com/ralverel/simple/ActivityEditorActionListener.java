/*
 * Routes an editor action from a text field to one of three activities, chosen by a type code
 * fixed at construction; the activity passed in must match that code, because each branch casts it
 * to a specific activity class.
 */
package com.ralverel.simple;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ralverel.simple.activity.GameSearchActivity;
import com.ralverel.simple.activity.StickerSearchActivity;
import com.ralverel.simple.base.BaseActivity;

/**
 * 编辑框控件回车监听器
 */
public final class ActivityEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Selects the branch in onEditorAction: 0 for ImageActivity, 1 for GameSearchActivity, any
     * other value for StickerSearchActivity.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityEditorActionListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Only type 0 lets its handler decide the return value; the other branches re-issue the
        // action id on the bound input field and always report the action as consumed.
        return switch (type) {
            case 0 -> ImageActivity.onEditorAction((ImageActivity) activity, v, actionId, keyEvent);
            case 1 -> {
                ((GameSearchActivity) activity).binding.textInputEditText.onEditorAction(actionId);
                yield true;
            }
            default -> {
                ((StickerSearchActivity) activity).binding.textInputEditText.onEditorAction(actionId);
                yield true;
            }
        };
    }
}
