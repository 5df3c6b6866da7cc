package com.ralverel.simple.widget;

import android.content.Context;

import com.ralverel.simple.R;

/** DKPlayer's bottom control bar with a speed button (R.id.id_31b) and a scale button (R.id.id_29a). */
public class VodControlView extends xyz.doikki.videocontroller.component.VodControlView {

    public VodControlView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_vod_control_view;
    }
}
