package camera;

import java.lang.reflect.Method;

/**
 * The flash switch of the camera hardware service, reached by reflection; {@link #target} and
 * {@link #method} stay null where the platform has no such service.
 */
public final class LayoutCallback {

    public static Object target;
    public static Method method;

    private LayoutCallback() {
    }

    public static Object invoke(Object target, Method method, Object... args) throws Exception {
        if (method == null) {
            return null;
        }
        return method.invoke(target, args);
    }
}
