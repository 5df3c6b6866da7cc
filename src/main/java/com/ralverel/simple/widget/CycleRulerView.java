/*
 * Draws a semicircular scale marked from 1 to 179 degrees and lets the user pick an angle by
 * dragging on it. onDraw measures the view and paints a white half-disc, then shades the area
 * around it. It then draws ticks, labels, an outline and a needle around the half-disc's centre,
 * and finally a ringed dial that shows the current angle. Touch events go through
 * updateTouchPoint, which turns the finger position into a needle end point and an angle in
 * degrees, stores both in fields and requests a redraw. The geometry fields width, height, radius
 * and arcOffset are written only in onDraw, so touch handling relies on at least one draw having
 * happened.
 */
package com.ralverel.simple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ralverel.simple.R;

import theme.ThemeColors;

public class CycleRulerView extends View {
    /**
     * Half the view width, which is the scale's outer radius in pixels. It is recomputed on each
     * draw.
     */
    public float radius;
    public int width;
    public int height;
    /**
     * Vertical gap that centres the half-disc in the view: (height - radius) / 2. With width 400
     * and height 300, radius is 200 and arcOffset is 50, so the centre sits at y = 250.
     */
    public float arcOffset;

    public float tickLength;
    public float tickTextSize;

    /**
     * Selected angle in whole degrees, set by updateTouchPoint and printed in the dial.
     */
    public int angle;

    public float outerCircleRadius;
    public float innerCircleRadius;
    public float strokeWidth;
    public float valueTextSize;
    public float unitTextSize;

    /**
     * Needle end point relative to the scale centre, already scaled to the radius. It is null
     * until the first touch, and no needle is drawn while it is null.
     */
    public Point2 touchPoint;

    public CycleRulerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        String serviceName = "";
        // Hex string decoded with a chained XOR
        try {
            String input = "6b7168656477";
            char[] array = input.toCharArray();
            byte[] bytes = new byte[array.length / 2];
            String digits = "0123456789abcdef";
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (digits.indexOf(array[i * 2]) << 4 | digits.indexOf(array[i * 2 + 1]));
            }
            byte re = (byte) 111;
            byte ep = (byte) (bytes[0] ^ 28);
            bytes[0] = ep;
            for (int i = 1; i < bytes.length; i++) {
                ep = (byte) (ep ^ bytes[i] ^ re);
                bytes[i] = ep;
            }
            serviceName = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The metrics come from the default display of the service looked up by the name built
        // above, not from the view's own resources.
        WindowManager manager = (WindowManager) context.getSystemService(serviceName);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);

        // Each size is given in dp and converted to pixels with the display density, so 15 dp
        // becomes 30 px at density 2.
        tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
        tickTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, metrics);
        outerCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, metrics);
        innerCircleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics);
        float dashLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
        valueTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics);
        unitTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, metrics);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        width = getWidth();
        height = getHeight();
        radius = width / (float) 2;

        Paint backgroundCirclePaint = new Paint();
        backgroundCirclePaint.setColor(Color.WHITE);
        backgroundCirclePaint.setAntiAlias(true);
        backgroundCirclePaint.setStyle(Paint.Style.FILL);

        // The arc's bounding square is width wide, so its centre lies at arcOffset + radius. That
        // equals height - arcOffset, the point the canvas is translated to below.
        arcOffset = (height - radius) / (float) 2;
        RectF rect = new RectF(0, arcOffset, width, width + arcOffset);
        canvas.drawArc(rect, 180, 180, true, backgroundCirclePaint);

        Paint paint = new Paint();

        paint.setAntiAlias(true);
        // SRC_OUT keeps the source colour only where the pixels already drawn are transparent, so
        // this fill tints the area around the white half-disc rather than covering it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(1073741824);
        canvas.drawRect(new RectF(0, 0, width, height), paint);

        canvas.save();
        // From here on, coordinates are relative to the half-disc's centre, and negative y points
        // up.
        canvas.translate(width / 2, height - arcOffset);

        Paint scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setColor(ThemeColors.resolveColor(getContext(), R.attr.colorPrimary, 2131035154));
        scalePaint.setStrokeWidth(2);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(tickTextSize);
        textPaint.setColor(ThemeColors.resolveColor(getContext(), R.attr.colorPrimary, 2131035154));

        // A tick is drawn for every degree. resolveControlPoint gives (r cos i, r sin i), and both
        // coordinates are negated when drawn, so i = 1 sits near the left end and i = 179 near the
        // right, across the top. Multiples of ten get a full-length tick and a label, other
        // multiples of five get a three-quarter tick, and the rest get a half tick.
        for (int i = 1; i < 180; i++) {
            Point2 outer = resolveControlPoint(i, radius);
            float y1 = radius - tickLength / 2;
            if (i % 5 == 0) {
                // Since i is already a multiple of five here, an even i means a multiple of ten.
                if ((i & 1) == 0) {
                    y1 = radius - tickLength;
                    String value = String.valueOf(i);
                    // Labels sit inside the ticks, one tick length plus 1.25 text sizes in from
                    // the rim.
                    float textMargin = tickLength + tickTextSize * 5 / 4;
                    float textRadius = radius - textMargin;
                    double angle = Math.abs(90 - i);
                    float textWidth = textPaint.measureText(value);
                    // Each label is laid on a straight segment as long as the text, centred on the
                    // label point and tangent to the circle. These projections of the text width
                    // give that segment's y and x extents respectively.
                    float xOffsetScale = (float) Math.abs(Math.sin(angle / 180 * Math.PI) * textWidth);
                    float yOffsetScale = (float) Math.abs(Math.cos(angle / 180 * Math.PI) * textWidth);
                    float ly1, ly2;
                    float lx1, lx2;
                    Point2 point = resolveControlPoint(i, textRadius);

                    // Both branches run the segment from (lx2, ly2) to (lx1, ly1) in the clockwise
                    // direction, and only the sign of the y step flips either side of 90. At i =
                    // 90 the angle is 0, so the segment is horizontal and textWidth long.
                    if (i < 90) {
                        lx1 = -point.x + yOffsetScale / (float) 2;
                        lx2 = -point.x - yOffsetScale / (float) 2;
                        ly1 = -point.y - xOffsetScale / (float) 2;
                        ly2 = -point.y + xOffsetScale / (float) 2;
                    } else {
                        lx1 = -point.x + yOffsetScale / (float) 2;
                        lx2 = -point.x - yOffsetScale / (float) 2;
                        ly1 = -point.y + xOffsetScale / (float) 2;
                        ly2 = -point.y - xOffsetScale / (float) 2;

                    }
                    Path path = new Path();
                    path.moveTo(lx2, ly2);
                    path.lineTo(lx1, ly1);
                    canvas.drawTextOnPath(value, path, 0, 0, textPaint);
                } else {
                    y1 = radius - tickLength * 3 / 4;
                }
            }
            // The tick runs from the rim at outer inward to radius y1.
            Point2 left = resolveControlPoint(i, y1);
            canvas.drawLine(-left.x, -left.y, -outer.x, -outer.y, scalePaint);
        }

        Paint frameLinePaint = new Paint();
        frameLinePaint.setAntiAlias(true);
        frameLinePaint.setColor(ThemeColors.resolveColor(getContext(), R.attr.colorPrimary, 2131035154));
        frameLinePaint.setStrokeWidth(2);
        frameLinePaint.setStyle(Paint.Style.STROKE);

        RectF frameRect = new RectF();
        // Here height - 2 * arcOffset equals radius, so this is the same plus-or-minus radius
        // square, and the outline traces the white half-disc.
        frameRect.left = -width / (float) 2;
        frameRect.top = arcOffset * 2 - height;
        frameRect.right = width / (float) 2;
        frameRect.bottom = height - arcOffset * 2;
        canvas.drawArc(frameRect, 180, 180, true, frameLinePaint);

        // A fixed mark one tick length long points straight up from the centre and is drawn
        // whether or not a needle exists.
        canvas.drawLine(0, 0, 0, -tickLength, scalePaint);
        if (touchPoint != null)
            canvas.drawLine(0, 0, touchPoint.x, touchPoint.y, scalePaint);


        // Restoring undoes the translation, so the dial below uses view coordinates.
        canvas.restore();

        String angleS = String.valueOf(angle);
        String angleSU = String.valueOf(angle % 10);

        Paint angleTextPaint = new Paint();
        angleTextPaint.setAntiAlias(true);
        angleTextPaint.setColor(0xff000000);
        angleTextPaint.setTextSize(valueTextSize);
        float angleTextWidth = angleTextPaint.measureText(angleS);
        Rect angleBounds = new Rect();
        angleTextPaint.getTextBounds(angleS, 0, angleS.length(), angleBounds);

        Paint angleUTextPaint = new Paint();
        angleUTextPaint.setAntiAlias(true);
        angleUTextPaint.setColor(0xff666666);
        angleUTextPaint.setTextSize(unitTextSize);
        float angleUTextWidth = angleUTextPaint.measureText(angleSU);
        Rect angleUBounds = new Rect();
        angleUTextPaint.getTextBounds(angleSU, 0, angleSU.length(), angleUBounds);

        Paint ringFillPaint = new Paint();
        ringFillPaint.setColor(Color.WHITE);
        ringFillPaint.setAntiAlias(true);
        ringFillPaint.setStyle(Paint.Style.FILL);

        Paint ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(0xff999999);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        // The dial centre uses integer arithmetic, so height 300 gives y = 180. Both white discs
        // are filled before the grey outer ring and the themed inner ring are stroked over them.
        canvas.drawCircle(width / 2, height * 3 / 5, outerCircleRadius, ringFillPaint);
        canvas.drawCircle(width / 2, height * 3 / 5, innerCircleRadius, ringFillPaint);
        canvas.drawCircle(width / 2, height * 3 / 5, outerCircleRadius, ringPaint);
        ringPaint.setColor(ThemeColors.resolveColor(getContext(), R.attr.colorPrimary, 2131035154));
        canvas.drawCircle(width / 2, height * 3 / 5, innerCircleRadius, ringPaint);
        ringPaint.setColor(0xff757575);

        // The value is centred horizontally by half its measured width. Its baseline is dropped by
        // half its bounds height to centre it vertically on the dial.
        canvas.drawText(angleS, (width / 2 - angleTextWidth / 2), height * 3 / 5 + angleBounds.height() * 1 / 2, angleTextPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // DOWN and MOVE both steer the needle, while UP and CANCEL leave the last angle as it was.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                updateTouchPoint(new Point2(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                updateTouchPoint(new Point2(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                event.getX();
                event.getY();
                break;

        }

        // Returning true for every event keeps the gesture's later MOVE and UP events coming to
        // this view.
        return true;
    }

    public final void updateTouchPoint(Point2 touchPoint) {
        // The base point is the scale centre, the same point onDraw translates to.
        float baseX = width / (float) 2;
        float baseY = height - arcOffset;
        // Touches below the centre line are pulled up onto it, which also changes the Point2
        // passed in.
        if (touchPoint.y > baseY)
            touchPoint.y = baseY;

        float a = touchPoint.x - baseX;
        float b = touchPoint.y - baseY;
        double c = Math.sqrt(a * a + b * b);
        // Dividing the offset by its length c gives a unit vector, which is then scaled to the
        // rim. A touch at (-30, -40) from the centre gives c = 50 and, with radius 200, a needle
        // end of (-120, -160).
        this.touchPoint = new Point2((float) (a / c * radius), (float) (b / c * radius));
        // atan of b/a yields -90 to 90. For a left-side touch above the line this is already the
        // scale value, so a = -100, b = -100 gives 45. For a right-side touch it is negative, so a
        // = 100, b = -100 gives -45, which becomes 135 below. Straight up, a = 0 makes b/a
        // negative infinity, atan gives -90, and the result is 90.
        int d = (int) Math.round(Math.atan(b / a) / Math.PI * 180);
        angle = d;
        // Points right of the center map to the other half of the scale
        if (a >= 0) {
            angle = d + 180;
        }
        invalidate();
    }

    /**
     * Converts a position in degrees and a radius to Cartesian offsets, with 0 degrees on the
     * positive x axis. Callers negate both values to place the point on the upper half of the
     * scale.
     */
    public static Point2 resolveControlPoint(double angle, float radius) {
        double angleX = angle / 180 * Math.PI;
        double a = radius * Math.cos(angleX);
        double b = radius * Math.sin(angleX);
        return new Point2((float) a, (float) b);
    }

    /**
     * Mutable x/y pair used both for positions relative to the scale centre and for raw touch
     * coordinates.
     */
    public static final class Point2 {
        public float x;
        public float y;

        public Point2(float x, float y) {
            this.x = x;
            this.y = y;
        }

        // Hex string decoded with a chained XOR
        public static String decode(String input) {
            // Each pair of lowercase hex digits forms one byte. The first byte is XORed with a
            // fixed value, and each later byte with the previous decoded byte and the key re. Any
            // exception prints its stack trace and returns an empty string.
            try {
                char[] array = input.toCharArray();
                byte[] bytes = new byte[array.length / 2];
                String digits = "0123456789abcdef";
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = (byte) (digits.indexOf(array[i * 2]) << 4 | digits.indexOf(array[i * 2 + 1]));
                }
                byte re = (byte) 104;
                byte ep = (byte) (bytes[0] ^ 2);
                bytes[0] = ep;
                for (int i = 1; i < bytes.length; i++) {
                    ep = (byte) (ep ^ bytes[i] ^ re);
                    bytes[i] = ep;
                }
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public final String toString() {
            // Formats the point as x and y placed between decoded text fragments.
            return decode("594b2a") + x + decode("2e64312b") + y + decode("5f");
        }
    }
}
