package com.ralverel.simple.fragment;

import java.util.HashMap;

/** The list callback of HlxAppFragment: a tapped app shows its dialog. */
public final class HlxAppFragment$2 {

    public final HlxAppFragment this$0;

    public HlxAppFragment$2(HlxAppFragment fragment) {
        this.this$0 = fragment;
    }

    public static void onAppItemClick(HlxAppFragment$2 callback, HashMap item) {
        HlxAppFragment.showAppDialog(callback.this$0, item);
    }
}
