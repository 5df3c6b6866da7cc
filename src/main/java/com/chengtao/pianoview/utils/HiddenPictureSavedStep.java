package com.chengtao.pianoview.utils;

import com.ralverel.simple.activity.PictureHideActivity;
import com.ralverel.simple.activity.PictureHideActivity$1;

/** The app's dispatcher (a shrinker put it in this package): runs the step its kind names on the main thread. */
public final class HiddenPictureSavedStep implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;

    public HiddenPictureSavedStep(int kind, Object target, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                PictureHideActivity$1 callback = (PictureHideActivity$1) this.target;
                PictureHideActivity.showSaved(callback.this$0, callback.result, this.text);
            }
        }
    }
}
