package app.pkgdata;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;

/** Outlined string helpers of the app, and the view-binding inflation of BaseActivity/BaseFragment. */
public final class StringHelper {

    private StringHelper() {
    }

    /** Inflates the ViewBinding named by the first type argument of owner's generic superclass. */
    public static Object inflateBinding(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    try {
                        Method inflate = ((Class<?>) arg).getMethod("inflate",
                                LayoutInflater.class, ViewGroup.class, boolean.class);
                        return inflate.invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("no binding type on " + owner);
    }

    // The app passes built urls and texts through these before use.
    public static String convert(String s) { return s; }
    public static String decodeString(String s) { return s; }
    public static CharSequence decodeText(String s) { return s; }
    public static String decodeUrl(String s) { return s; }
    public static String formatUrl(String s) { return s; }
    public static String resolveUrl(String s) { return s; }

    public static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    /** URL-encodes a query value (UTF-8). */
    public static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Pretty-prints JSON text; text that is not JSON comes back as it was. */
    public static String formatJson(String s) {
        try {
            return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()
                    .toJson(JsonParser.parseString(s));
        } catch (Exception e) {
            return s;
        }
    }
}
