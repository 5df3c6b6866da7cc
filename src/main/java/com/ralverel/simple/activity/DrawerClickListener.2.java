package com.ralverel.simple.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerClickListener implements View.OnClickListener {
    public final int kind;
    public final DrawerPopupView popup;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    public DrawerClickListener(DrawerPopupView popup, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, int kind) {
        this.kind = kind;
        this.popup = popup;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlayerActivity.CustomDrawerPopupView.applyScale((PlayerActivity.CustomDrawerPopupView) popup, textView1, textView2, textView3, textView4, textView5, view);
                return;
            default:
                VideoParseActivity.CustomDrawerPopupView1.setCenterCropScale((VideoParseActivity.CustomDrawerPopupView1) popup, textView1, textView2, textView3, textView4, textView5, view);
                return;
        }
    }
}
