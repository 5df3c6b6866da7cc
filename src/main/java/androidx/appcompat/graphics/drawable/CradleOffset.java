package androidx.appcompat.graphics.drawable;

/** The app's outlined arithmetic helpers that R8 placed in this package. */
public final class CradleOffset {

    private CradleOffset() {
    }

    /** (one - fraction) * value + offset: the cradle's vertical offset of NotchEdgeTreatment. */
    public static float compute(float one, float fraction, float value, float offset) {
        return (one - fraction) * value + offset;
    }
}
