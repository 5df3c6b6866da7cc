package androidx.activity.result;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

/** The app's own helper that the shrinker placed in this package: animate the next layout change of a screen. */
public final class u628ufe99u630u646_2 {

    private u628ufe99u630u646_2() {
    }

    public static void ﺵﺱﻭع(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root, new AutoTransition());
    }
}
