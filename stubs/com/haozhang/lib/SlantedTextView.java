// Stand-in for SlantedTextView (HeZaiJin/SlantedTextView, com.haozhang.lib): a small replacement written for this
// app, not the original library. It draws its text on a diagonal band across the view's top-right corner.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SlantedTextView extends AppCompatTextView {
    private final Paint band = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public SlantedTextView(Context context) { this(context, null); }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        band.setColor(0xFFFF5722);
    }

    public void setSlantedBackgroundColor(int color) {
        band.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), s = Math.min(w, h), t = s * 0.35f;
        // band between the two diagonals at distance s-t and s from the top-right corner
        path.reset();
        path.moveTo(w - s, 0);
        path.lineTo(w - s + t, 0);
        path.lineTo(w, s - t);
        path.lineTo(w, s);
        path.close();
        canvas.drawPath(path, band);
        Paint p = getPaint();
        p.setColor(getCurrentTextColor());
        p.setTextAlign(Paint.Align.CENTER);
        CharSequence text = getText();
        canvas.save();
        float c = s - t / 2f; // distance of the band's middle line from the corner, along each edge
        canvas.translate(w - c / 2f, c / 2f);
        canvas.rotate(45);
        Paint.FontMetrics fm = p.getFontMetrics();
        canvas.drawText(text, 0, text.length(), 0, -(fm.ascent + fm.descent) / 2f, p);
        canvas.restore();
    }
}
