package colors;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** A colour of the current theme: the value of a theme attribute, or a colour resource when the theme lacks it. */
public class ColorCompat {

    protected ColorCompat() {
    }

    public static int getColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
            return value.data;
        }
        return ContextCompat.getColor(context, fallbackColorRes);
    }

    public static int resolveThemeColor(Context context, int attr, int fallbackColorRes) {
        return getColor(context, attr, fallbackColorRes);
    }

    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        return getColor(context, attr, fallbackColorRes);
    }

    public static int getThemeColor(Context context, int attr, int fallbackColorRes) {
        return getColor(context, attr, fallbackColorRes);
    }
}
