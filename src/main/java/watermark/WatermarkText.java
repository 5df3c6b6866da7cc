package watermark;

import android.graphics.Color;

/** A text watermark: its text, colour, opacity (0..255), size and shadow. */
public class WatermarkText {

    /** The shadow under the text; radius 0 means none. */
    public static final class Shadow {
        public double radius;
        public float dx = 1;
        public float dy = 1;
        public int color = Color.DKGRAY;
    }

    public final String text;
    public int color = Color.WHITE;
    public int alpha = 255;
    public float textSize = 20;
    public final Shadow shadow = new Shadow();

    public WatermarkText(String text) {
        this.text = text;
    }
}
