package com.google.android.material.search;

import android.view.View;

import com.ralverel.simple.activity.PictureUrlActivity;

/** The app's dispatcher (a shrinker put it in this package): the click its kind names. */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                PictureUrlActivity.handleBackClick((PictureUrlActivity) this.target, view);
        }
    }
}
