package imagepicker;

import android.app.Activity;
import android.content.Intent;

/** Starts an activity for a result from the activity an ActivityCallback holds. */
public final class ActivityLauncher {

    public static final class ActivityCallback {
        public final Activity activity;

        public ActivityCallback(Activity activity) {
            this.activity = activity;
        }
    }

    private ActivityLauncher() {
    }

    public static void startForResult(ActivityCallback callback, Intent intent, int requestCode) {
        callback.activity.startActivityForResult(intent, requestCode);
    }
}
