package com.ralverel.simple.widget;

/** Page events of a ViewPagerLayoutManager. */
public interface OnViewPagerListener {

    /** The first page is laid out. */
    void onInitComplete();

    /** The page at position left the screen. */
    void onPageRelease(int position);

    /** The page at position settled on screen. */
    void onPageSelected(int position);
}
