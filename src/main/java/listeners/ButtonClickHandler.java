package listeners;

import android.view.View;

import com.ralverel.simple.activity.FirstActivity;

import runnables.UiRunnable;

/** Click handlers of the launcher (an R8 lambda group: the int picks the handler). */
public final class ButtonClickHandler implements View.OnClickListener {

    private final int kind;
    private final Object target;

    public ButtonClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 4) {
            // skip: stop the countdown and go on at once
            FirstActivity activity = (FirstActivity) target;
            activity.timer.cancel();
            UiRunnable.openMain(activity);
        }
    }
}
