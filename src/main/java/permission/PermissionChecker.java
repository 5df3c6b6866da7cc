package permission;

import android.content.Context;

import java.util.List;

/** Whether every permission of a list is granted. */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        return PermissionUtils.hasPermissions(context, permissions);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return PermissionUtils.hasPermissions(context, permissions);
    }
}
