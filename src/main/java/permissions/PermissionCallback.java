package permissions;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/** Result of a {@link PermissionRequest}. */
public abstract class PermissionCallback {

    /** @param all true when every requested permission is granted */
    public void onGranted(@NonNull ArrayList permissions, boolean all) {
    }

    /** @param never true when the permissions can only be granted on the system settings page */
    public void onDenied(@NonNull ArrayList permissions, boolean never) {
    }
}
