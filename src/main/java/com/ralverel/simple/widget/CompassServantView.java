package com.ralverel.simple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Locale;

/** The decibel meter's gauge: a 270° dial from 0 to 120 dB with a pointer and the value in the middle. */
public class CompassServantView extends View {

    public static final float MAX_DECIBEL = 120f;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float decibel;

    public CompassServantView(Context context) {
        this(context, null);
    }

    public CompassServantView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setColor(Color.LTGRAY);
        pointerPaint.setStrokeWidth(3 * density);
        pointerPaint.setColor(0xFFE91E63);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.GRAY);
    }

    /** Shows a level in dB (kept within 0..120). */
    public void setDecibel(float decibel) {
        this.decibel = Math.max(0f, Math.min(MAX_DECIBEL, decibel));
        invalidate();
    }

    public float getDecibel() {
        return decibel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float pad = arcPaint.getStrokeWidth();
        float left = (getWidth() - size) / 2f + pad;
        float top = (getHeight() - size) / 2f + pad;
        bounds.set(left, top, left + size - 2 * pad, top + size - 2 * pad);
        canvas.drawArc(bounds, START_ANGLE, SWEEP, false, arcPaint);
        double angle = Math.toRadians(START_ANGLE + SWEEP * decibel / MAX_DECIBEL);
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        float length = bounds.width() / 2f * 0.8f;
        canvas.drawLine(cx, cy, cx + (float) (length * Math.cos(angle)), cy + (float) (length * Math.sin(angle)), pointerPaint);
        canvas.drawText(String.format(Locale.ROOT, "%.0f dB", decibel), cx, cy + bounds.height() / 3f, textPaint);
    }
}
