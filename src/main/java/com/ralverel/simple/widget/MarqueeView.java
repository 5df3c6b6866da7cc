package com.ralverel.simple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * An LED-style marquee: draws one line of text that scrolls from right to left, {@link #setSpeed}
 * pixels per frame, and starts again from the right edge when it has left the screen.
 */
public class MarqueeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float speed = 4f;
    private float offset = Float.NaN;
    private boolean running = true;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setTextSize(48 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text.toString();
        offset = Float.NaN;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getTextColor() {
        return paint.getColor();
    }

    /** Text size in scaled pixels. */
    public void setTextSize(float sp) {
        paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    public float getTextSize() {
        return paint.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
    }

    /** Pixels moved per frame. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void startScroll() {
        running = true;
        invalidate();
    }

    public void stopScroll() {
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = paint.measureText(text);
        if (Float.isNaN(offset)) {
            offset = getWidth();
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, offset, baseline, paint);
        if (running && !text.isEmpty()) {
            offset -= speed;
            if (offset < -width) {
                offset = getWidth();
            }
            postInvalidateOnAnimation();
        }
    }
}
