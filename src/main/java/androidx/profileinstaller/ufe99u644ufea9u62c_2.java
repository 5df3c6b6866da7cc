package androidx.profileinstaller;

import com.ralverel.simple.activity.PictureSketchActivity;

/** The app's dispatcher (a shrinker put it in this package): the background step its kind names. */
public final class ufe99u644ufea9u62c_2 implements Runnable {
    public final int kind;
    public final Object target;

    public ufe99u644ufea9u62c_2(int kind, Object target) {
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
