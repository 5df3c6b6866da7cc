package window;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.view.WindowCompat;

/** The drawer's window-style option: draws the screen edge to edge under transparent system bars. */
public final class WindowStyleHelper {

    private WindowStyleHelper() {
    }

    public static void applyWindowStyle(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }
}
