// Stand-in for BannerViewPager (com.zhpan.bannerview): a small replacement written for this app, not the original library.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A looping, auto-scrolling banner on ViewPager2 with page dots at the bottom:
 * banner.setAdapter(new MyAdapter()).create(list).
 */
public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL_MS = 3000;
    private final ViewPager2 pager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> adapter;
    private final Runnable autoScroll = new Runnable() {
        @Override public void run() {
            if (adapter != null && adapter.getListSize() > 1) pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            schedule();
        }
    };

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(-1, -1));
        setWillNotDraw(false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int position) { invalidate(); }
            @Override public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) removeCallbacks(autoScroll);
                else if (state == ViewPager2.SCROLL_STATE_IDLE) schedule();
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() { return adapter; }

    /** Shows the items and starts looping through them. */
    public void create(List<? extends T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter() first");
        adapter.setData(data);
        pager.setAdapter(adapter);
        int n = adapter.getListSize();
        if (n > 1) pager.setCurrentItem(n * (BaseBannerAdapter.LOOP_FACTOR / 2), false);
        invalidate();
        schedule();
    }

    public int getCurrentItem() { return adapter == null ? 0 : adapter.realPosition(pager.getCurrentItem()); }

    private void schedule() {
        removeCallbacks(autoScroll);
        if (isAttachedToWindow() && adapter != null && adapter.getListSize() > 1) postDelayed(autoScroll, INTERVAL_MS);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override protected void onDetachedFromWindow() {
        removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int n = adapter == null ? 0 : adapter.getListSize();
        if (n < 2) return;
        float d = getResources().getDisplayMetrics().density;
        float r = 3 * d, gap = 8 * d;
        float x = (getWidth() - (n - 1) * gap) / 2f, y = getHeight() - 10 * d;
        int cur = getCurrentItem();
        for (int i = 0; i < n; i++) {
            dotPaint.setColor(i == cur ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x + i * gap, y, r, dotPaint);
        }
    }
}
