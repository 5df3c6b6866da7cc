package com.ralverel.simple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel of the lucky wheel: one sector per name, turned by {@link #currentAngle}. The
 * pointer sits at the top; {@link #queryPosition()} tells which sector lies under it.
 */
public class RotatePan extends View {

    private static final int[] SECTOR_COLORS = {0xFFFFD54F, 0xFFFF8A65, 0xFF81C784, 0xFF64B5F6, 0xFFBA68C8, 0xFFF06292};

    /** Rotation of the wheel in degrees, clockwise; at 0 the first sector starts under the pointer. */
    public int currentAngle;
    /** Degrees of one sector. */
    public int sectorAngle = 60;
    /** Half a sector: added when the wheel stops so that the pointer lands mid-sector. */
    public int startOffset = 30;

    private final ArrayList<String> names = new ArrayList<>();
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        sectorPaint.setStyle(Paint.Style.FILL);
    }

    public void setNames(List<String> list) {
        names.clear();
        if (list != null) {
            for (String name : list) {
                if (name != null && !name.trim().isEmpty()) {
                    names.add(name.trim());
                }
            }
        }
        int count = Math.max(names.size(), 1);
        sectorAngle = 360 / count;
        startOffset = sectorAngle / 2;
        invalidate();
    }

    public List<String> getNames() {
        return names;
    }

    /** Index of the sector under the pointer at the top, or -1 without names. */
    public int queryPosition() {
        if (names.isEmpty()) {
            return -1;
        }
        int angle = ((-currentAngle) % 360 + 360) % 360;
        int position = angle * names.size() / 360;
        return Math.min(position, names.size() - 1);
    }

    /** Name under the pointer, or null without names. */
    public String getSelectedName() {
        int position = queryPosition();
        return position < 0 ? null : names.get(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0 || names.isEmpty()) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        float radius = size / 2f;
        float sweep = 360f / names.size();
        for (int i = 0; i < names.size(); i++) {
            float start = currentAngle - 90 + i * sweep;
            sectorPaint.setColor(SECTOR_COLORS[i % SECTOR_COLORS.length]);
            canvas.drawArc(bounds, start, sweep, true, sectorPaint);
            Path path = new Path();
            path.addArc(new RectF(bounds.left + radius / 4, bounds.top + radius / 4, bounds.right - radius / 4, bounds.bottom - radius / 4), start, sweep);
            canvas.drawTextOnPath(names.get(i), path, 0, 0, textPaint);
        }
    }
}
