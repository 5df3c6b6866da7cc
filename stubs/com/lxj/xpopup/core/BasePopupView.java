// Stand-in for XPopup (com.lxj.xpopup): a small replacement written for this app, not the original library.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A popup is a view holding the layout getImplLayoutId(); show() puts it into a full-screen dialog over a
 * dimmed background (a tap outside the popup dismisses it). onCreate() runs once, after the layout is
 * inflated, so subclasses can findViewById there.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true); // taps on the popup itself do not reach the dimmed background
    }

    /** Layout resource of the popup's content. */
    protected int getImplLayoutId() { return 0; }

    /** Called once after the content is inflated. */
    protected void onCreate() {}

    /** Where and how large the popup sits inside the full-screen window. */
    protected abstract FrameLayout.LayoutParams popupLayoutParams();

    /** Entry animation, run each time the popup is shown. */
    protected void animateIn() {}

    public BasePopupView show() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            FrameLayout root = new FrameLayout(getContext());
            root.setBackgroundColor(0x80000000);
            root.setOnClickListener(v -> dismiss());
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            root.addView(this, popupLayoutParams());
            dialog.setContentView(root);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setLayout(-1, -1);
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (!popupInfo.hasStatusBar) w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (!popupInfo.hasNavigationBar) {
                    w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                }
            }
            dialog.setOnDismissListener(d -> {
                if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
                dialog = null;
            });
        }
        dialog.show();
        animateIn();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShow() { return dialog != null && dialog.isShowing(); }
}
