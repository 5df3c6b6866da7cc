package runnables;

import android.content.Intent;

import com.ralverel.simple.MainActivity;
import com.ralverel.simple.activity.AvatarMakeActivity$3;
import com.ralverel.simple.activity.FirstActivity;

/** Main-thread steps posted by timers and workers (an R8 lambda group: the int picks the step). */
public final class UiRunnable implements Runnable {

    private final int kind;
    private final Object target;

    public UiRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // the avatar maker's frame pack is unpacked: show its frames
                ((AvatarMakeActivity$3) target).activity.showMaterials();
                break;
            case 3: {
                // the launcher's countdown: one tick a second, then the main screen
                FirstActivity activity = (FirstActivity) target;
                activity.duration--;
                activity.binding.materialbutton1.setText(String.valueOf(Math.max(activity.duration, 0)));
                if (activity.duration <= 0) {
                    activity.timer.cancel();
                    openMain(activity);
                }
                break;
            }
            default:
                break;
        }
    }

    /** Leaves the launcher for the main screen. */
    public static void openMain(FirstActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
