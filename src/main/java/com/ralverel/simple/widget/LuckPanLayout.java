package com.ralverel.simple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The frame of the lucky wheel: holds the {@link RotatePan} and the start button, and draws a
 * ring of lights that blink every {@code delayTime} ms (faster while the wheel spins).
 */
public class LuckPanLayout extends FrameLayout {

    public static final int DEFAULT_DELAY = 500;
    private static final int LIGHTS = 18;

    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    public RotatePan rotatePan;
    private AnimationEndListener animationEndListener;
    private int delayTime = DEFAULT_DELAY;
    private boolean blink;
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable blinker = new Runnable() {
        @Override
        public void run() {
            blink = !blink;
            invalidate();
            postDelayed(this, delayTime);
        }
    };

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RotatePan) {
            rotatePan = (RotatePan) child;
        }
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getDelayTime() {
        return delayTime;
    }

    /** Enables or disables the start button (every child but the wheel). */
    public void setStartBtnEnable(boolean enable) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != rotatePan) {
                child.setEnabled(enable);
            }
        }
    }

    void onPanStopped(int position) {
        if (animationEndListener != null) {
            animationEndListener.endAnimation(position);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(blinker);
        postDelayed(blinker, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(blinker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - size / 40f;
        float dot = size / 60f;
        for (int i = 0; i < LIGHTS; i++) {
            double angle = Math.toRadians(i * 360.0 / LIGHTS);
            lightPaint.setColor((i % 2 == 0) == blink ? Color.YELLOW : Color.WHITE);
            canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), dot, lightPaint);
        }
    }
}
