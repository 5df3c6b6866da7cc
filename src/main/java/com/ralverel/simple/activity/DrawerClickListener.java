/*
 * Shares one click handler between the scale drawers of PlayerActivity and VideoParseActivity,
 * with kind choosing which one. The listener keeps the popup and five TextViews, so the target
 * method receives all five views along with the clicked one.
 */
package com.ralverel.simple.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerPopupView popup;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;

    public DrawerClickListener(DrawerPopupView popup, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, int kind) {
        this.kind = kind;
        this.popup = popup;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    @Override
    public final void onClick(View paramView) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires popup to be a PlayerActivity.CustomDrawerPopupView, or the cast
                // throws.
                PlayerActivity.CustomDrawerPopupView.setScale((PlayerActivity.CustomDrawerPopupView) popup, text1, text2, text3, text4, text5, paramView);
                return;
            default:
                // Every other kind goes to VideoParseActivity's drawer, whose handler is
                // set169Scale.
                VideoParseActivity.CustomDrawerPopupView1.set169Scale((VideoParseActivity.CustomDrawerPopupView1) popup, text1, text2, text3, text4, text5, paramView);
                return;
        }
    }

}
