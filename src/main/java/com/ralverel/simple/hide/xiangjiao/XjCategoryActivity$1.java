package com.ralverel.simple.hide.xiangjiao;

/** The category callback of XjCategoryActivity: its tabs are named from the screen's titles. */
public final class XjCategoryActivity$1 {

    public final XjCategoryActivity outer;

    public XjCategoryActivity$1(XjCategoryActivity activity) {
        this.outer = activity;
    }
}
