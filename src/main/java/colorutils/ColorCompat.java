package colorutils;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Resolves a colour attribute of the current theme, falling back to a colour resource. */
public final class ColorCompat {

    private ColorCompat() {
    }

    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
            return value.data;
        }
        return ContextCompat.getColor(context, fallbackColorRes);
    }
}
