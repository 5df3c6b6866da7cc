package permission;

import java.util.ArrayList;

/** Told which of the asked permissions were granted, and whether all were. */
public interface PermissionCallback {
    void onPermissionResult(ArrayList<String> granted, boolean allGranted);
}
