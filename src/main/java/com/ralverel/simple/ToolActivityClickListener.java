package com.ralverel.simple;

import android.view.View;

import com.ralverel.simple.hide.xiangjiao.XjOneFragment;

/** The "more" card of the Xiangjiao home section "rm": its category screen. */
public final class ToolActivityClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ToolActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        XjOneFragment.categoryClick5((XjOneFragment) target, view);
    }
}
