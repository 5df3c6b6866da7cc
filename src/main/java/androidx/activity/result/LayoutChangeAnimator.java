package androidx.activity.result;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

/** The app's own helper that the shrinker placed in this package: animate the next layout change of a screen. */
public final class LayoutChangeAnimator {

    private LayoutChangeAnimator() {
    }

    public static void animateNextChange(ViewGroup root) {
        TransitionManager.beginDelayedTransition(root, new AutoTransition());
    }
}
