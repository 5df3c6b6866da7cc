package com.google.android.material.search;

import android.view.View;

import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.utils.Utils;

/** The app's click handlers that R8 placed in this package (the int picks the handler). */
public final class ClickHandler implements View.OnClickListener {

    private final int kind;
    private final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 4) {
            // the launcher's ad image opens the link the config gives for it
            Object link = FirstActivity.config.get("");
            if (link != null) {
                Utils.openLink((FirstActivity) target, String.valueOf(link));
            }
        }
    }
}
