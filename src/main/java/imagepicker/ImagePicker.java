package imagepicker;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;

/** Asks for runtime permissions (setTitle names one, setCallback sends the request) and reports the answer. */
public class ImagePicker {
    private final ComponentActivity activity;
    private final ArrayList<String> permissions = new ArrayList<>();

    public ImagePicker(ComponentActivity activity) {
        this.activity = activity;
    }

    public static boolean hasPermission(ComponentActivity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public ImagePicker setTitle(String permission) {
        permissions.add(permission);
        return this;
    }

    public void setCallback(PickerCallback callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("image-picker-permissions-" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    deliver(result, callback);
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    private void deliver(Map<String, Boolean> result, PickerCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission)) || hasPermission(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onImagesCleared(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean neverAskAgain = true;
            for (String permission : denied) {
                neverAskAgain &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            callback.onImagesSelected(denied, neverAskAgain);
        }
    }
}
