package com.ralverel.simple.widget;

import android.content.Context;

import com.ralverel.simple.R;

/** DKPlayer's bottom control bar with two more buttons: playback speed (R.id.speed) and picture scale (R.id.image_scale). */
public class MenuView extends xyz.doikki.videocontroller.component.VodControlView {

    public MenuView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_menu_view;
    }
}
