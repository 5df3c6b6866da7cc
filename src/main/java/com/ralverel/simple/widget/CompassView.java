/*
 * Draws a compass face centred in the view: a fixed outer dial with a north arrow, the heading as
 * large centred text, and an inner ring, pointer and scale that turn by the heading.
 * setDirectionAngle stores the heading and asks for a redraw only when it changes; onDraw then
 * reads directionAngle. onDraw rotates and translates the canvas in a set order, so later steps
 * depend on the rotation left by earlier ones. Label strings come from decodeHexXor, which turns a
 * hex string into text by chained XOR.
 */
package com.ralverel.simple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralverel.simple.R;

import theme.ColorCompat;
import util.DensityUtils;

public class CompassView extends View {
    /**
     * Reused scratch rectangle that every getTextBounds call in onDraw overwrites before its width
     * or height is read.
     */
    public final Rect textBounds;
    public final int majorTextSize;
    public final int centerTextSize;
    public final int minorTextSize;
    public final int arcRadius;
    public final int dialRadius;
    public final int arcStrokeWidth;
    public final int compassStrokeWidth;
    public final int tickLength;
    public final int minorTickWidth;
    public final int majorTickWidth;
    public final int northArrowWidth;
    public final int pointerWidth;
    public final int tickOffset;//在外弧的绘图偏移量

    public Canvas drawCanvas;
    public float directionAngle = 0;
    /**
     * 上一次传入的方向角度，角度未变化时不重绘
     */
    public float lastDirectionAngle = 0;

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 11 × 3.0 = 33 + 0.5 →
        // 33.
        majorTextSize = (int) (11 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        centerTextSize = (int) (60 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        minorTextSize = (int) (7 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        arcRadius = DensityUtils.dpToPx(getContext(), 113);
        // The outer dial sits 34dp outside the inner arc, so the ear arcs and north arrow always
        // clear the rotating ring.
        dialRadius = DensityUtils.dpToPx(getContext(), 34) + arcRadius;
        arcStrokeWidth = DensityUtils.dpToPx(getContext(), 2);
        compassStrokeWidth = DensityUtils.dpToPx(getContext(), 1);
        tickLength = DensityUtils.dpToPx(getContext(), 11);
        minorTickWidth = DensityUtils.dpToPx(getContext(), 1.1f);
        majorTickWidth = DensityUtils.dpToPx(getContext(), 1.3f);
        northArrowWidth = DensityUtils.dpToPx(getContext(), 19);
        pointerWidth = DensityUtils.dpToPx(getContext(), 22);
        tickOffset = DensityUtils.dpToPx(getContext(), 6);
        textBounds = new Rect();

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Keeps the canvas from the latest onDraw; it is only valid during that call.
        drawCanvas = canvas;
        drawCanvas.drawColor(getResources().getColor(R.color.colorPrimary_100));
        //移动坐标系，新的坐标原点为组件中心点
        drawCanvas.translate(drawCanvas.getWidth() / 2, drawCanvas.getHeight() / 2);

        //绘制罗盘的两段招风耳弧线（左侧和右侧各一个）
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.argb(255, 50, 50, 50));
        p.setStrokeWidth(compassStrokeWidth);
        RectF rec = new RectF(-dialRadius, -dialRadius, dialRadius, dialRadius);
        // Android measures arc angles clockwise from 3 o'clock: this arc runs −83° to 57° and the
        // next runs 123° to 263°, leaving a 66° gap at the bottom and a 14° gap at the top where
        // the north arrow sits.
        drawCanvas.drawArc(rec, -83, 140, false, p);
        drawCanvas.drawArc(rec, 360 - 237, 140, false, p);

        //绘制北向参考箭头（固定，深灰色）
        p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.argb(255, 50, 50, 50));
        Path path = new Path();
        // The triangle's base lies on the dial ring, nudged inward by one stroke width, and its
        // apex points outward.
        path.moveTo(-northArrowWidth / 2, -dialRadius + compassStrokeWidth);
        path.lineTo(northArrowWidth / 2, -dialRadius + compassStrokeWidth);
        // Integer arithmetic runs left to right, so w/2*w/2 is ((w/2)*w)/2; for w = 38 px that is
        // 361, and sqrt(1444 − 361) ≈ 32.9 rounds to 33, an equilateral triangle's height.
        double b1Length = Math.sqrt(northArrowWidth * northArrowWidth - northArrowWidth / 2 * northArrowWidth / 2);
        path.lineTo(0, -dialRadius - roundingCalculate(b1Length) + compassStrokeWidth);
        path.close();
        drawCanvas.drawPath(path, p);

        //绘制中间的方向角度
        String directionAngleFormat = String.valueOf((int) directionAngle);
        p = new Paint();
        p.setAntiAlias(true);
        p.setColor(getResources().getColor(R.color.colorDarkIcon));
        p.setTextSize(centerTextSize);
        p.getTextBounds(directionAngleFormat, 0, directionAngleFormat.length(), textBounds);
        Paint.FontMetricsInt fontMetrics = p.getFontMetricsInt();
        // ascent is negative, so with ascent −56 and descent 15 the baseline is −15 + 71/2 = 20,
        // which centres the glyphs vertically on the origin.
        int baseline = -fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2;
        float middleWidth = p.measureText(directionAngleFormat);
        // The width is measured without the appended suffix, so only the number itself is centred
        // horizontally.
        drawCanvas.drawText(directionAngleFormat + decodeHexXor("8447"), -middleWidth / 2f, baseline, p);

        //画布逆时针旋转90度，使0度位于正上方
        drawCanvas.rotate(-90, 0, 0);
        //从1度起用主题色绘制弧线，其余部分用灰色画出

        Paint blackP = new Paint();
        blackP.setAntiAlias(true);
        blackP.setColor(ColorCompat.getThemeColor(getContext(), R.attr.colorPrimary, R.color.colorPrimary_500));
        blackP.setStyle(Paint.Style.STROKE);
        blackP.setStrokeWidth(arcStrokeWidth);

        Paint grayP = new Paint();
        grayP.setAntiAlias(true);
        grayP.setColor(Color.argb(255, 155, 155, 155));
        grayP.setStyle(Paint.Style.STROKE);
        grayP.setStrokeWidth(arcStrokeWidth);
        rec = new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius);
        // Splits the ring at 360 − heading. Heading 300 gives 60: theme arc from 1° sweeping 60°,
        // gray from 60° sweeping 299°. Heading 90 gives 270 and takes the else branch: theme arc
        // from 270° sweeping 89°, gray from 1° sweeping 270°.
        float curAngle = 360 - directionAngle;

        //按角度是否小于180度选择两段弧的画法
        if (curAngle < 180) {
            drawCanvas.drawArc(rec, 1, curAngle, false, blackP);
            drawCanvas.drawArc(rec, curAngle, 360 - 1 - curAngle, false, grayP);
        } else {
            drawCanvas.drawArc(rec, curAngle, 360 - 1 - curAngle, false, blackP);
            drawCanvas.drawArc(rec, 1, curAngle, false, grayP);
        }
        //绘图结束后，将坐标系角度正过来
        drawCanvas.rotate(90, 0, 0);

        //让罗盘表盘绕盘面中心旋转，产生动态效果
        drawCanvas.rotate(-directionAngle, 0, 0);

        //绘制指针箭头（在主圆弧内部）
        //白色的大箭头
        p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.argb(255, 255, 255, 255));
        path = new Path();
        // The base sits on the inner arc, so the white triangle projects outward from the ring.
        path.moveTo(-pointerWidth / 2, -arcRadius + arcStrokeWidth);
        path.lineTo(pointerWidth / 2, -arcRadius + arcStrokeWidth);
        double b2Length = Math.sqrt(pointerWidth * pointerWidth - pointerWidth / 2 * pointerWidth / 2);
        path.lineTo(0, -arcRadius - roundingCalculate(b2Length) + arcStrokeWidth);
        path.close();
        drawCanvas.drawPath(path, p);

        //叠加在白色箭头上的主题色小箭头（随罗盘旋转）
        p = new Paint();
        p.setAntiAlias(true);
        p.setColor(ColorCompat.getThemeColor(getContext(), R.attr.colorPrimary, R.color.colorPrimary_500));
        path = new Path();
        path.moveTo(-northArrowWidth / 2, -arcRadius + arcStrokeWidth);
        path.lineTo(northArrowWidth / 2, -arcRadius + arcStrokeWidth);
        // Reuses b1Length, so this theme-coloured triangle matches the north arrow's height while
        // lying over the wider white one.
        path.lineTo(0, -arcRadius - roundingCalculate(b1Length) + arcStrokeWidth);
        path.close();
        drawCanvas.drawPath(path, p);

        Paint linePaint = new Paint();                       //画刻度用的笔
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(minorTickWidth);
        linePaint.setColor(Color.argb(255, 107, 107, 107));
        Paint linePPaint = new Paint();                       //画方向刻度
        linePPaint.setAntiAlias(true);
        linePPaint.setStyle(Paint.Style.FILL);
        linePPaint.setStrokeWidth(majorTickWidth);
        linePPaint.setColor(Color.argb(255, 155, 155, 155));
        Paint textPaint = new Paint();                         //画方位标签用的笔
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(majorTextSize);
        Paint textSubPaint = new Paint();                       //画小度数的笔
        textSubPaint.setAntiAlias(true);
        textSubPaint.setColor(Color.argb(255, 107, 107, 107));
        textSubPaint.setTextSize(minorTextSize);

        //绘制外弧线的度数刻度（绕盘中心旋转一圈，每次1度）
        //每90度画方位标签，每30度画度数，每2度画细刻度
        for (int i = 0; i < 360; i++) {
            // Multiples of 90 are tested first, so 0, 90, 180 and 270 get labels instead of degree
            // numbers.
            if (i % 90 == 0) {//90的整数倍
                //标尺
                drawCanvas.drawLine(0, -arcRadius + tickOffset, 0, -arcRadius + tickLength + tickOffset, linePPaint);
                //方位标签
                textPaint.setColor(Color.argb(255, 107, 107, 107));
                String directionLabel = decodeHexXor("a35c2e");
                // Width and height are measured once from the i == 0 label, and all four labels
                // are centred with those values.
                textPaint.getTextBounds(directionLabel, 0, directionLabel.length(), textBounds);
                int labelWidth = textBounds.width();
                int labelHeight = textBounds.height();
                if (i == 0) {
                    directionLabel = decodeHexXor("a35c2e");
                    textPaint.setColor(ColorCompat.getThemeColor(getContext(), R.attr.colorPrimary, R.color.colorPrimary_500));
                    // The text's top sits one tick length plus about 1.6 tick offsets inside the
                    // arc, e.g. an offset of 12 px adds (int)(19.2 + 0.5) = 19.
                    drawCanvas.drawText(directionLabel, -labelWidth / 2, labelHeight - arcRadius + tickLength + (int) (tickOffset * 1.6 + 0.5), textPaint);
                } else {
                    textPaint.setColor(Color.argb(255, 107, 107, 107));
                    if (i == 90) {
                        directionLabel = decodeHexXor("a26911");
                        drawCanvas.drawText(directionLabel, -labelWidth / 2, labelHeight - arcRadius + tickLength + (int) (tickOffset * 1.6 + 0.5), textPaint);
                    } else if (i == 180) {
                        directionLabel = decodeHexXor("a35d2f");
                        drawCanvas.drawText(directionLabel, -labelWidth / 2, labelHeight - arcRadius + tickLength + (int) (tickOffset * 1.6 + 0.5), textPaint);
                    } else if (i == 270) {
                        directionLabel = decodeHexXor("ae782f");
                        drawCanvas.drawText(directionLabel, -labelWidth / 2, labelHeight - arcRadius + tickLength + (int) (tickOffset * 1.6 + 0.5), textPaint);
                    }
                }

            } else if (i % 30 == 0) {
                //标尺
                drawCanvas.drawLine(0, -arcRadius + tickOffset, 0, -arcRadius + tickLength + tickOffset, linePPaint);

                // Only 30, 60, 120, 150 and so on reach here; each gets a major tick and its
                // degree number.
                String degree = String.valueOf(i);
                textSubPaint.getTextBounds(degree, 0, degree.length(), textBounds);
                int degreeWidth = textBounds.width();
                int degreeHeight = textBounds.height();
                drawCanvas.drawText(degree, -degreeWidth / 2, degreeHeight - arcRadius + tickLength + (int) (tickOffset * 1.6 + 0.5), textSubPaint);
            } else {
                // Other even degrees get a thin darker tick; odd degrees draw nothing but still
                // rotate.
                if (i % 2 == 0) {
                    drawCanvas.drawLine(0, -arcRadius + tickOffset, 0, -arcRadius + tickLength + tickOffset, linePaint);
                }
            }
            drawCanvas.rotate(1, 0, 0);
        }
    }

    //解码十六进制字符串：首字节异或0x46，其后每字节与前一结果及密钥链式异或
    public static String decodeHexXor(String str) {
        try {
            String seed = "0123456789abcdef";
            // Two hex digits make each byte; an odd trailing character is ignored.
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                // Only the lowercase digits in seed map to values; the high nibble is shifted left
                // four bits and ORed with the low one.
                bytes[i] = (byte) (seed.indexOf(chars[i * 2]) << 4 | seed.indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) 53;
            // An empty input fails here on bytes[0]; the catch then returns "".
            byte previous = (byte) (bytes[0] ^ 0x46);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                previous = (byte) (previous ^ bytes[i] ^ key);
                bytes[i] = previous;
            }
            // Any exception, including a missing charset, is logged and yields "", so the callers
            // draw empty text instead of crashing.
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onMeasure(int width, int height) {
        // Delegates entirely to View's default sizing, so the view's size comes from its layout
        // parameters.
        super.onMeasure(width, height);
    }

    /**
     * Rounds half up for the non-negative lengths passed here, e.g. 32.9 → 33.
     */
    private int roundingCalculate(double value) {
        return (int) (value + 0.5);
    }

    public void setDirectionAngle(float directionAngle) {
        this.directionAngle = directionAngle;
        // lastDirectionAngle starts at 0, so a first call with 0 triggers no redraw; any other
        // exact float change does.
        if (lastDirectionAngle != directionAngle) {//角度变化时才重绘
            // postInvalidateDelayed posts the request rather than invalidating directly, so it can
            // be called from a sensor or other non-UI thread.
            postInvalidateDelayed(0);//请求重绘
            lastDirectionAngle = directionAngle;
        }
    }
}
