// Stand-in for LrcView (wangchenyan/lrcview, me.wcy.lrcview): a small replacement written for this app, not the
// original library. It parses LRC text and scrolls to / highlights the line for the current play time.
package me.wcy.lrcview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends View {
    private static final Pattern TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    /** One timed lyric line. */
    public static final class Line implements Comparable<Line> {
        public final long time;
        public final String text;

        Line(long time, String text) {
            this.time = time;
            this.text = text;
        }

        @Override public int compareTo(Line o) { return Long.compare(time, o.time); }
    }

    private final List<Line> lines = new ArrayList<>();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0xFF9E9E9E;
    private int currentColor = 0xFF4CAF50;
    private String label = "暂无歌词";
    private int current = -1;
    private float offset;
    private ValueAnimator animator;

    public LrcView(Context context) { this(context, null); }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, tv, true) && tv.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) currentColor = tv.data;
    }

    /** Parses LRC text ("[mm:ss.xx]text", several tags per line allowed; other tags are skipped). */
    public void loadLrc(String lrcText) {
        lines.clear();
        if (lrcText != null) {
            for (String raw : lrcText.split("\\r?\\n")) {
                Matcher m = TAG.matcher(raw);
                List<Long> times = new ArrayList<>();
                int end = 0;
                while (m.find() && m.start() == end) {
                    long ms = Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000;
                    String f = m.group(3);
                    if (f != null) ms += f.length() == 1 ? Long.parseLong(f) * 100 : f.length() == 2 ? Long.parseLong(f) * 10 : Long.parseLong(f);
                    times.add(ms);
                    end = m.end();
                }
                String text = raw.substring(end).trim();
                for (long t : times) lines.add(new Line(t, text));
            }
            Collections.sort(lines);
        }
        current = -1;
        offset = 0;
        if (animator != null) animator.cancel();
        invalidate();
    }

    public boolean hasLrc() { return !lines.isEmpty(); }

    /** Parsed lines, in time order. */
    public List<Line> getLines() { return Collections.unmodifiableList(lines); }

    /** Index of the highlighted line, -1 before the first one. */
    public int getCurrentLine() { return current; }

    /** Moves the highlight to the last line whose time is <= timeMs. */
    public void updateTime(long timeMs) {
        int lo = 0, hi = lines.size() - 1, idx = -1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (lines.get(mid).time <= timeMs) { idx = mid; lo = mid + 1; } else hi = mid - 1;
        }
        if (idx == current) return;
        current = idx;
        float target = Math.max(0, idx) * lineHeight();
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
        invalidate();
    }

    private float lineHeight() { return paint.getTextSize() * 2f; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float avail = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
        if (lines.isEmpty()) {
            paint.setColor(normalColor);
            canvas.drawText(label, cx, cy, paint);
            return;
        }
        float lh = lineHeight();
        for (int i = 0; i < lines.size(); i++) {
            float y = cy + i * lh - offset;
            if (y < -lh || y > getHeight() + lh) continue;
            paint.setColor(i == current ? currentColor : normalColor);
            CharSequence t = TextUtils.ellipsize(lines.get(i).text, paint, avail, TextUtils.TruncateAt.END);
            canvas.drawText(t, 0, t.length(), cx, y, paint);
        }
    }
}
