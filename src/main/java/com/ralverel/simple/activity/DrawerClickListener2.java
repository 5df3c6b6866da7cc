/*
 * Relays a click inside a drawer popup to a static scale handler and passes along five TextViews
 * captured at construction. Kind 0 calls PlayerActivity.CustomDrawerPopupView.set169Scale, and any
 * other kind calls VideoParseActivity.CustomDrawerPopupView1.setMatchParentScale. In both cases
 * the drawer is first cast to that nested class.
 */
package com.ralverel.simple.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerClickListener2 implements View.OnClickListener {
    /**
     * Must agree with the drawer's concrete class, because each branch casts the drawer to a
     * different popup type.
     */
    public final int kind;
    public final DrawerPopupView drawer;
    /**
     * The five TextViews reach the handler in the same order they were given to the constructor.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    public DrawerClickListener2(DrawerPopupView drawerPopupView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, int i) {
        this.kind = i;
        this.drawer = drawerPopupView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayerActivity.CustomDrawerPopupView.set169Scale((PlayerActivity.CustomDrawerPopupView) this.drawer, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, view);
                return;
            default:
                VideoParseActivity.CustomDrawerPopupView1.setMatchParentScale((VideoParseActivity.CustomDrawerPopupView1) this.drawer, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, view);
                return;
        }
    }
}
