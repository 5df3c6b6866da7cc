package com.ralverel.simple.widget;

import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPanelView;

public final class ColorPickerDialogClosure8 implements
    View.OnLongClickListener {

    public final ColorPanelView panelView;

    public ColorPickerDialogClosure8(ColorPanelView panelView) {
        this.panelView = panelView;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.panelView
            .showHint();
        return true;
    }

}
