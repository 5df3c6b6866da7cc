package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextClock;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.DataListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityFloatTimeBinding;
import com.ralverel.simple.utils.Utils;

import app.clicklisteners.ActivityClickListener;
import app.clicklisteners.NavigationClickListener;
import app.clicklisteners.SwitchClickListener;

/**
 * Floating clock: shows a small draggable clock over other apps (needs the overlay permission)
 * and hides it again.
 */
public class FloatTimeActivity extends BaseActivity<ActivityFloatTimeBinding> {

    /** The clock on screen, kept across visits of this screen. */
    static TextClock floatClock;

    /** Whether the floating clock is on screen. */
    public static boolean isClockShown() {
        return floatClock != null;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("悬浮时钟");
        binding.toolbar.setNavigationOnClickListener(new DataListener(5, this));
        Utils.applyInsetListener(binding.linear, 10);
        binding.qx.setOnClickListener(new NavigationClickListener(6, this));
        binding.button1.setOnClickListener(new ActivityClickListener(2, this));
        binding.button2.setOnClickListener(new SwitchClickListener(8, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.qxCard.setVisibility(Settings.canDrawOverlays(this) ? View.GONE : View.VISIBLE);
    }

    /** Shows the clock. */
    @SuppressLint("ClickableViewAccessibility")
    private void onFloatClick(View view) {
        if (!Settings.canDrawOverlays(this)) {
            Toast.makeText(context, "请先授予悬浮窗权限", Toast.LENGTH_SHORT).show();
            return;
        }
        if (floatClock != null) {
            return;
        }
        Context app = getApplicationContext();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = 200;
        TextClock clock = new TextClock(app);
        clock.setFormat24Hour("HH:mm:ss");
        clock.setFormat12Hour("hh:mm:ss a");
        clock.setTextColor(Color.WHITE);
        clock.setTextSize(20);
        int padding = Utils.dpToPx(app, 8);
        clock.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(padding * 2);
        clock.setBackground(background);
        clock.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY;
            private int startX, startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    params.x = startX + (int) (event.getRawX() - downX);
                    params.y = startY + (int) (event.getRawY() - downY);
                    windowManager.updateViewLayout(v, params);
                }
                return true;
            }
        });
        windowManager.addView(clock, params);
        floatClock = clock;
    }

    /** Hides the clock. */
    private void onFloatTimeClick(View view) {
        if (floatClock != null) {
            WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(floatClock);
            floatClock = null;
        }
    }

    /** Opens the overlay permission page. */
    private void onPermissionButtonClick(View view) {
        if (Settings.canDrawOverlays(this)) {
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            binding.qxCard.setVisibility(View.GONE);
            return;
        }
        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
    }

    private void onViewClick(View view) {
        onBackPressed();
    }

    public static void onFloatClick(FloatTimeActivity activity, View view) {
        activity.onFloatClick(view);
    }

    public static void onFloatTimeClick(FloatTimeActivity activity, View view) {
        activity.onFloatTimeClick(view);
    }

    public static void onPermissionButtonClick(FloatTimeActivity activity, View view) {
        activity.onPermissionButtonClick(view);
    }

    public static void onViewClick(FloatTimeActivity activity, View view) {
        activity.onViewClick(view);
    }
}
