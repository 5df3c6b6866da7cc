package com.ralverel.simple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/** A round spirit level: the bubble moves away from the centre as the device tilts (full edge at 90°). */
public class LevelView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float horizontalAngle;
    private float verticalAngle;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.GRAY);
        bubblePaint.setColor(0xFF4CAF50);
    }

    public void setAngles(float horizontal, float vertical) {
        this.horizontalAngle = horizontal;
        this.verticalAngle = vertical;
        invalidate();
    }

    public float getHorizontalAngle() {
        return horizontalAngle;
    }

    public float getVerticalAngle() {
        return verticalAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        if (radius <= 0) {
            return;
        }
        float bubble = radius / 6f;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        canvas.drawCircle(cx, cy, bubble * 1.2f, ringPaint);
        float reach = radius - bubble;
        // The bubble rises to the higher side, i.e. opposite to the tilt.
        float dx = -horizontalAngle / 90f * reach;
        float dy = verticalAngle / 90f * reach;
        canvas.drawCircle(cx + dx, cy + dy, bubble, bubblePaint);
    }
}
