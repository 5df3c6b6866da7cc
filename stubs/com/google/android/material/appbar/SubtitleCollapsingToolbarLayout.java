// Stand-in for SubtitleCollapsingToolbarLayout (hendraanggrian collapsingtoolbarlayout-subtitle): a small
// replacement. Material >= 1.13 CollapsingToolbarLayout already has setSubtitle()/app:subtitle, so this only
// gives that class the name the app uses.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public SubtitleCollapsingToolbarLayout(Context c) { super(c); }
    public SubtitleCollapsingToolbarLayout(Context c, AttributeSet a) { super(c, a); }
    public SubtitleCollapsingToolbarLayout(Context c, AttributeSet a, int s) { super(c, a, s); }
}
