/*
 * Forwards a click from a drawer popup, together with five TextViews, to one of two handlers.
 * Index 0 goes to PlayerActivity.CustomDrawerPopupView.onTextOptionClick and any other index to
 * VideoParseActivity.CustomDrawerPopupView1.setOriginalScale.
 */
package com.ralverel.simple.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerViewClickListener implements View.OnClickListener {
   public final int index; public final DrawerPopupView popup; public final TextView firstText, secondText, thirdText, fourthText, fifthText;
    public DrawerViewClickListener(DrawerPopupView popup, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, int i) { this.index = i; this.popup = popup; this.firstText = firstText; this.secondText = secondText; this.thirdText = thirdText; this.fourthText = fourthText; this.fifthText = fifthText; }
    /**
     * The popup is cast to the drawer class of the chosen branch, so the index must agree with the
     * popup's runtime type or a ClassCastException follows.
     */
    @Override public final void onClick(View view) { switch (index) { default: VideoParseActivity.CustomDrawerPopupView1.setOriginalScale((VideoParseActivity.CustomDrawerPopupView1) popup, firstText, secondText, thirdText, fourthText, fifthText, view); break; case 0: PlayerActivity.CustomDrawerPopupView.onTextOptionClick((PlayerActivity.CustomDrawerPopupView) popup, firstText, secondText, thirdText, fourthText, fifthText, view); break; } }
}
