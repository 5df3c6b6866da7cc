package com.google.android.material.internal;

import android.content.Context;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** The app's outlined helpers over material's ViewUtils (placed in this package by R8). */
public final class u636u62aufeedu630_2 {

    private u636u62aufeedu630_2() {
    }

    /** The view's padding when the insets listener was set. */
    public static class u628ufe99u630u646_2 extends ViewUtils.RelativePadding {
        public u628ufe99u630u646_2(ViewUtils.RelativePadding other) {
            super(other);
        }
    }

    public interface InsetsCallback {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, u628ufe99u630u646_2 initialPadding);
    }

    public static void بﺙذن(View view, InsetsCallback callback) {
        ViewUtils.doOnApplyWindowInsets(view, (v, insets, initial) ->
                callback.onApplyWindowInsets(v, insets, new u628ufe99u630u646_2(initial)));
    }

    public static int ﺵﺱﻭع(int dp, Context context) {
        return (int) ViewUtils.dpToPx(context, dp);
    }
}
