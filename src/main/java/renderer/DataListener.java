package renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

import watermark.WatermarkText;

/**
 * Draws a text watermark over a copy of a picture: once in the lower right corner, or, in tile mode, repeated over
 * the whole picture. The text size is taken per 360 pixels of picture width.
 */
public class DataListener {
    public final Bitmap result;

    public DataListener(Context context, Bitmap background, ArrayList images, WatermarkText text, ArrayList texts, boolean tileMode) {
        if (background == null) {
            result = null;
            return;
        }
        Bitmap out = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.color);
        paint.setAlpha(Math.max(0, Math.min(255, text.alpha)));
        paint.setTextSize(Math.max(1f, text.textSize * out.getWidth() / 360f));
        if (text.shadow.radius > 0) {
            paint.setShadowLayer((float) text.shadow.radius, text.shadow.dx, text.shadow.dy, text.shadow.color);
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text.text, 0, text.text.length(), bounds);
        int textWidth = Math.max(1, bounds.width());
        int textHeight = Math.max(1, bounds.height());
        if (tileMode) {
            int stepX = textWidth + textWidth / 2 + 1;
            int stepY = textHeight * 3;
            int row = 0;
            for (int y = textHeight; y < out.getHeight() + textHeight; y += stepY) {
                int shift = (row++ % 2) * stepX / 2;
                for (int x = -shift; x < out.getWidth(); x += stepX) {
                    canvas.drawText(text.text, x, y, paint);
                }
            }
        } else {
            int margin = textHeight / 2;
            canvas.drawText(text.text, out.getWidth() - textWidth - margin, out.getHeight() - margin, paint);
        }
        result = out;
    }
}
