package com.google.android.material.search;

import android.view.View;

import com.ralverel.simple.hide.xiangjiao.XjOneFragment;

/** The "more" card of the Xiangjiao home section "zx": its category screen. */
public final class SniffVideoCallback implements View.OnClickListener {

    public final int kind;
    public final XjOneFragment owner;

    public SniffVideoCallback(int kind, XjOneFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        XjOneFragment.categoryClick1(owner, view);
    }
}
