package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import permission.PermissionRequester;

/**
 * Asks for permissions on behalf of an activity: the system asks the user for ordinary runtime
 * permissions. Special permissions (writing system settings, drawing over other apps) can only be
 * granted on their settings page, so they are reported as denied for good, and the caller opens
 * {@link PermissionSettings#getSettingsIntent}.
 */
public final class PermissionRequest {

    private final Activity activity;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return Settings.System.canWrite(context);
        }
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(PermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        ArrayList<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
            } else if (Manifest.permission.WRITE_SETTINGS.equals(permission)
                    || Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                denied.add(permission);
            } else {
                asked.add(permission);
            }
        }
        if (asked.isEmpty()) {
            report(callback, granted, denied, true);
            return;
        }
        PermissionRequester requester = new PermissionRequester((FragmentActivity) activity);
        for (String permission : asked) {
            requester.addPermission(permission);
        }
        requester.request((allowed, all) -> {
            granted.addAll(allowed);
            asked.removeAll(allowed);
            denied.addAll(asked);
            report(callback, granted, denied, asked.isEmpty());
        });
    }

    private static void report(PermissionCallback callback, ArrayList<String> granted, ArrayList<String> denied, boolean never) {
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
        } else {
            if (!granted.isEmpty()) {
                callback.onGranted(granted, false);
            }
            callback.onDenied(denied, never);
        }
    }
}
