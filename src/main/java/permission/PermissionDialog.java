package permission;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Asks the system for a permission: setMessage names the permission, setCallback sends the request
 * and reports the granted ones to the callback.
 */
public final class PermissionDialog {

    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionDialog(Context context) {
        this.context = context;
    }

    public void setMessage(String permission) {
        permissions.add(permission);
    }

    public void setCallback(PermissionCallback callback) {
        PermissionRequester requester = new PermissionRequester((FragmentActivity) context);
        for (String permission : permissions) {
            requester.addPermission(permission);
        }
        requester.request((granted, allGranted) -> callback.onPermissionResult(new ArrayList<>(granted), allGranted));
    }
}
