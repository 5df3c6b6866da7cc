package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;

/** The settings page where the user can grant refused permissions by hand. */
public final class IntentCreator {
    private IntentCreator() {
    }

    public static Intent createIntent(Activity activity, ArrayList permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        return intent;
    }
}
