package com.google.android.material.internal;

import android.content.Context;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** The app's outlined helpers over material's ViewUtils (placed in this package by R8). */
public final class ViewInsets {

    private ViewInsets() {
    }

    /** The view's padding when the insets listener was set. */
    public static class InitialPadding extends ViewUtils.RelativePadding {
        public InitialPadding(ViewUtils.RelativePadding other) {
            super(other);
        }
    }

    public interface InsetsCallback {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, InitialPadding initialPadding);
    }

    public static void doOnApplyWindowInsets(View view, InsetsCallback callback) {
        ViewUtils.doOnApplyWindowInsets(view, (v, insets, initial) ->
                callback.onApplyWindowInsets(v, insets, new InitialPadding(initial)));
    }

    public static int dpToPx(int dp, Context context) {
        return (int) ViewUtils.dpToPx(context, dp);
    }
}
