/*
 * Forwards editor actions to SniffActivity's static handler for type 0 and uses its return value.
 * For any other type it passes the action to RubbishActivity's input field and always reports it
 * as handled.
 */
package com.ralverel.simple;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ralverel.simple.activity.RubbishActivity;
import com.ralverel.simple.base.BaseActivity;

/**
 * 编辑框控件回车监听器
 */
public final class SniffRubbishEditorActionListener implements TextView.OnEditorActionListener {

    public final int type;
    public final BaseActivity activity;

    public SniffRubbishEditorActionListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        return switch (type) {
            case 0 -> SniffActivity.onEditorAction((SniffActivity) activity, v, actionId, keyEvent);
            default -> {
                ((RubbishActivity) activity).binding.textInputEditText.onEditorAction(actionId);
                yield true;
            }
        };
    }
}
