/*
 * A single click listener shared by many screens. The constructor stores a type code and a target
 * object, and onClick switches on the code. Each branch casts the target to the matching activity,
 * fragment or inner class, then either calls that class's static click handler or acts directly.
 * Each type value is tied to one target class, so a mismatched pair fails with ClassCastException
 * only when the view is clicked, not at construction.
 */
package com.ralverel.simple;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.ralverel.simple.activity.AvatarDetailsActivity;
import com.ralverel.simple.activity.AvatarDetailsActivity$1;
import com.ralverel.simple.activity.BilibiliCoverActivity;
import com.ralverel.simple.activity.DebugActivity;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.DrawActivity;
import com.ralverel.simple.activity.FloatTimeActivity;
import com.ralverel.simple.activity.MiniEnglishActivity;
import com.ralverel.simple.activity.PictureColorActivity;
import com.ralverel.simple.activity.PictureGreyActivity;
import com.ralverel.simple.activity.PictureNineActivity;
import com.ralverel.simple.activity.PictureUrlActivity;
import com.ralverel.simple.activity.QqBindActivity;
import com.ralverel.simple.activity.WebCodeActivity;
import com.ralverel.simple.hide.xiangjiao.XjCategoryActivity;
import com.ralverel.simple.hide.xiangjiao.XjOneFragment;
import com.ralverel.simple.widget.PaletteView;

import colors.ColorCompat;

/**
 * 单点事件监听器
 */
public final class DataListener implements View.OnClickListener {

    /**
     * Values 0 to 12 each name one target class; any other value is treated as an XjOneFragment.
     */
    public final int type;
    /**
     * Despite the constructor parameter name, this may be an activity, a fragment or an
     * AvatarDetailsActivity$1 instance, and it is only read through the cast in the chosen branch.
     */
    public final Object target;

    public DataListener(final int type, final Object context) {
        this.type = type;
        this.target = context;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ApkActivity.onViewClick((ApkActivity) target, view);
                break;
            case 1: {
                // The target here is the listener object itself; its this$0 field leads back to
                // the activity that launches DownloadActivity.
                AvatarDetailsActivity$1 detailsListener = (AvatarDetailsActivity$1) target;
                AvatarDetailsActivity activity = detailsListener.this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownloadActivity.class));
                break;
            }
            case 2:
                BilibiliCoverActivity.onViewClick((BilibiliCoverActivity) target, view);
                break;
            case 3:
                DebugActivity.onBackClick((DebugActivity) target, view);
                break;
            case 4:
                // Switches the palette into draw mode and marks the third card as selected, giving
                // it a color from ColorCompat while clearing the fourth card's background.
                DrawActivity drawActivity = (DrawActivity) target;
                drawActivity.binding.card3.setCardBackgroundColor(ColorCompat.getColor(drawActivity.context, 2130903385, 2131035224));
                drawActivity.binding.card4.setCardBackgroundColor(Color.TRANSPARENT);
                drawActivity.binding.paletteView.setMode(PaletteView.Mode.DRAW);
                break;
            case 5:
                FloatTimeActivity.onViewClick((FloatTimeActivity) target, view);
                break;
            case 6:
                MiniEnglishActivity.onViewClick((MiniEnglishActivity) target, view);
                break;
            case 7:
                PictureColorActivity.onViewClick((PictureColorActivity) target, view);
                break;
            case 8:
                PictureGreyActivity.onViewClick((PictureGreyActivity) target, view);
                break;
            case 9:
                PictureNineActivity.onViewClick((PictureNineActivity) target, view);
                break;
            case 10:
                PictureUrlActivity.dispatchCopyClick((PictureUrlActivity) target, view);
                break;
            case 11:
                QqBindActivity.onViewClick((QqBindActivity) target, view);
                break;
            case 12:
                ((WebCodeActivity) target).onBackPressed();
                break;
            default:
                // Fallback: any type not listed above reaches here, so an unexpected code with a
                // non-fragment target throws ClassCastException.
                XjOneFragment fragment = (XjOneFragment) target;
                // Uses the fragment's own startActivity and its context field to open
                // XjCategoryActivity.
                fragment.startActivity(new Intent(fragment.context, XjCategoryActivity.class));
                break;
        }
    }
}
