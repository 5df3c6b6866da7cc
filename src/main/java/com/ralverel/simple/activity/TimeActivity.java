package com.ralverel.simple.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityTimeBinding;
import com.robinhood.ticker.TickerUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.clicklisteners.NavigationClickListener;
import app.clicklisteners.SwitchClickListener;

/** Full-screen clock: a ticking time with bigger/smaller text, a colour, and 24- or 12-hour format. */
public class TimeActivity extends BaseActivity<ActivityTimeBinding> {

    private static final float STEP_SP = 8f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean twelveHour;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showTime(new Date());
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        binding.tickerView.setCharacterLists(TickerUtils.provideNumberList());
        binding.tickerView.setTextColor(Color.WHITE);
        binding.add.setOnClickListener(new NavigationClickListener(16, this));
        binding.minus.setOnClickListener(new SwitchClickListener(15, this));
        binding.color.setOnClickListener(new NavigationClickListener(16, this));
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                twelveHour = checkedId == R.id.b2;
                showTime(new Date());
            }
        });
        binding.toggle.check(R.id.b1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(tick);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(tick);
        super.onPause();
    }

    private void showTime(Date now) {
        binding.tickerView.setText(formatTime(now, twelveHour));
        binding.textView.setText(new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA).format(now));
    }

    /** The clock's text: "HH:mm:ss", or "hh:mm:ss" in 12-hour format. */
    public static String formatTime(Date date, boolean twelveHour) {
        return new SimpleDateFormat(twelveHour ? "hh:mm:ss" : "HH:mm:ss", Locale.ROOT).format(date);
    }

    /** The size buttons and the colour card. */
    private void onTimeClick(View view) {
        float sp = binding.tickerView.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        if (view.getId() == R.id.add) {
            binding.tickerView.setTextSize((sp + STEP_SP) * getResources().getDisplayMetrics().scaledDensity);
        } else if (view.getId() == R.id.minus) {
            binding.tickerView.setTextSize(Math.max(STEP_SP, sp - STEP_SP) * getResources().getDisplayMetrics().scaledDensity);
        } else {
            ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_PRESETS)
                    .setShowAlphaSlider(false).setColor(binding.tickerView.getTextColor()).setAllowPresets(true).create();
            dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
                @Override
                public void onColorSelected(int dialogId, int color) {
                    binding.tickerView.setTextColor(color);
                    binding.colorImg.setColorFilter(color);
                }

                @Override
                public void onDialogDismissed(int dialogId) {
                }
            });
            dialog.show(getSupportFragmentManager(), "time-color");
        }
    }

    public static void onTimeClick(TimeActivity activity, View view) {
        activity.onTimeClick(view);
    }
}
