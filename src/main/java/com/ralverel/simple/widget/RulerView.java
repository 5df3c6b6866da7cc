package com.ralverel.simple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ruler along the left edge of the screen. One unit (a centimetre for unit type 1, an inch for
 * unit type 0) is the screen's pixels per inch divided by {@link #setPixelsPerUnit}: 2.54 gives
 * true centimetres, and moving the slider calibrates the ruler against a real one.
 */
public class RulerView extends View {

    public static final int UNIT_INCH = 0;
    public static final int UNIT_CM = 1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float pixelsPerUnit = 2.54f;
    private int unitType = UNIT_CM;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(12 * density);
    }

    public void setPixelsPerUnit(float pixelsPerUnit) {
        if (pixelsPerUnit > 0) {
            this.pixelsPerUnit = pixelsPerUnit;
            invalidate();
        }
    }

    public float getPixelsPerUnit() {
        return pixelsPerUnit;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    public int getUnitType() {
        return unitType;
    }

    /** Length of one unit in pixels. */
    public float getUnitLength() {
        float ydpi = getResources().getDisplayMetrics().ydpi;
        return unitType == UNIT_INCH ? ydpi : ydpi / pixelsPerUnit;
    }

    /** Number of small divisions in one unit. */
    public int getDivisions() {
        return unitType == UNIT_INCH ? 8 : 10;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float unit = getUnitLength();
        int divisions = getDivisions();
        float step = unit / divisions;
        float width = getWidth();
        float longTick = width / 4f;
        if (step <= 0) {
            return;
        }
        int index = 0;
        for (float y = 0; y <= getHeight(); y += step, index++) {
            float length;
            if (index % divisions == 0) {
                length = longTick;
                canvas.drawText(String.valueOf(index / divisions), longTick + textPaint.getTextSize() / 2, y + textPaint.getTextSize() / 2, textPaint);
            } else if (index % (divisions / 2) == 0) {
                length = longTick * 0.75f;
            } else {
                length = longTick / 2f;
            }
            canvas.drawLine(0, y, length, y, linePaint);
        }
    }
}
