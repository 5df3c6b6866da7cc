package permissions;

import android.app.Activity;
import android.content.Intent;

/** Starts a settings page for a result from the activity that asked for a permission. */
public final class ActivityStarter {

    private ActivityStarter() {
    }

    public static void startForResult(ActivityDelegate delegate, Intent intent, int requestCode) {
        delegate.activity.startActivityForResult(intent, requestCode);
    }

    public static final class ActivityDelegate {
        final Activity activity;

        public ActivityDelegate(Activity activity) {
            this.activity = activity;
        }
    }
}
