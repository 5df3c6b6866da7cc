// Stand-in for XPopup (com.lxj.xpopup): a small replacement written for this app, not the original library.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/** A full-height panel that slides in from the left or right edge (popupInfo.popupPosition). */
public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) { super(context); }

    private boolean right() { return popupInfo != null && popupInfo.popupPosition == PopupPosition.Right; }

    @Override
    protected FrameLayout.LayoutParams popupLayoutParams() {
        return new FrameLayout.LayoutParams(-2, -1, right() ? Gravity.END : Gravity.START);
    }

    @Override
    protected void animateIn() {
        post(() -> {
            setTranslationX(right() ? getWidth() : -getWidth());
            animate().translationX(0).setDuration(250).start();
        });
    }
}
