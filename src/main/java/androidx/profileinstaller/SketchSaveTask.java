package androidx.profileinstaller;

import com.ralverel.simple.activity.PictureSketchActivity;

/** The app's dispatcher (a shrinker put it in this package): the background step its kind names. */
public final class SketchSaveTask implements Runnable {
    public final int kind;
    public final Object target;

    public SketchSaveTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                PictureSketchActivity.dispatchSaveImage((PictureSketchActivity) this.target);
        }
    }
}
