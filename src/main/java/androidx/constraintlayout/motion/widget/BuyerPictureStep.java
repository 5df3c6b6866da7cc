package androidx.constraintlayout.motion.widget;

import android.graphics.Bitmap;

import com.ralverel.simple.activity.BuyerWelfareActivity;
import com.ralverel.simple.activity.BuyerWelfareImageTarget;

/** The app's dispatcher (a shrinker put it in this package): runs the step its kind names on the main thread. */
public final class BuyerPictureStep implements Runnable {
    public final int kind;
    public final Object target;
    public final Bitmap bitmap;

    public BuyerPictureStep(int kind, Object target, Bitmap bitmap) {
        this.kind = kind;
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                BuyerWelfareImageTarget imageTarget = (BuyerWelfareImageTarget) this.target;
                BuyerWelfareActivity.showPicture(imageTarget.owner.this$0, this.bitmap);
            }
        }
    }
}
