package permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

/** The system page on which the given permissions are granted. */
public final class PermissionSettings {

    private PermissionSettings() {
    }

    public static Intent getSettingsIntent(Context context, ArrayList permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (permissions != null && permissions.size() == 1) {
            Object permission = permissions.get(0);
            if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
                return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
            }
            if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
            }
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
