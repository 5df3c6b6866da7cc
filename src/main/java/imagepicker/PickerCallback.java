package imagepicker;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/** Answer to a permission request of ImagePicker. */
public interface PickerCallback {
    /** Some permissions were refused; neverAskAgain when the system will not ask again (only the settings page helps). */
    void onImagesSelected(@NonNull ArrayList list, boolean neverAskAgain);

    /** Permissions granted; allGranted when every requested one is. */
    void onImagesCleared(@NonNull ArrayList list, boolean allGranted);
}
