/*
 * Routes a click to one of several activities or to a fragment, chosen by the id given at
 * construction and applied to the stored target. Ids 0 to 8 forward to a static handler on the
 * target's class, call onBackPressed, or trigger the screen's fab. Any other id starts
 * XjCategoryActivity from an XjOneFragment.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.view.View;

import com.ralverel.simple.hide.xiangjiao.XjCategoryActivity;
import com.ralverel.simple.hide.xiangjiao.XjOneFragment;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Must match the target's type, because each case casts the target to one class and a wrong
     * pairing throws ClassCastException.
     */
    public final int id;
    public final Object target;

    public ActivityClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                AtlasParseActivity.handleClick((AtlasParseActivity) this.target, view);
                return;
            case 1:
                Base64Activity.handleClick((Base64Activity) this.target, view);
                return;
            case 2:
                ((GameSearchActivity) this.target).onBackPressed();
                return;
            case 3:
                ((HotSearchActivity) this.target).onBackPressed();
                return;
            case 4:
                ((MovieSearchActivity) this.target).binding.fab.performClick();
                return;
            case 5:
                PictureTextActivity.handleClick((PictureTextActivity) this.target, view);
                return;
            case 6:
                ShortVideoActivity.onNavigateUpClick((ShortVideoActivity) this.target, view);
                return;
            case 7:
                ((StickerSearchActivity) this.target).onBackPressed();
                return;
            case 8:
                TextReplaceActivity.handleClick((TextReplaceActivity) this.target, view);
                return;
            default:
                // Reached by any id outside 0 to 8, which therefore needs an XjOneFragment target.
                XjOneFragment fragment = (XjOneFragment) this.target;
                fragment.startActivity(new Intent(fragment.context, XjCategoryActivity.class));
                return;
        }
    }
}
