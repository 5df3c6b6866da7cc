package com.ralverel.simple.widget;

import com.jaredrummler.android.colorpicker.ColorPanelView;

public final class ColorPickerDialogClosure2 implements Runnable {

    public final ColorPanelView panelView;

    public final int color;

    public ColorPickerDialogClosure2(ColorPanelView panelView, int color) {
        this.panelView = panelView;
        this.color = color;
    }

    @Override
    public final void run() {
        this.panelView
            .setColor(this.color);
    }

}
