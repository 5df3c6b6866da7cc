package com.ralverel.simple.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityLedShowBinding;

/** The LED marquee in full screen, landscape: text, colours, speed and size come with the intent. */
public class LedShowActivity extends BaseActivity<ActivityLedShowBinding> {

    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_TEXT_COLOR = "textColor";
    public static final String EXTRA_BACK_COLOR = "backColor";
    public static final String EXTRA_SPEED = "speed";
    public static final String EXTRA_SIZE = "size";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        Intent intent = getIntent();
        binding.getRoot().setBackgroundColor(intent.getIntExtra(EXTRA_BACK_COLOR, Color.BLACK));
        binding.mv.setTextColor(intent.getIntExtra(EXTRA_TEXT_COLOR, Color.RED));
        binding.mv.setTextSize(intent.getIntExtra(EXTRA_SIZE, 120));
        binding.mv.setSpeed(intent.getIntExtra(EXTRA_SPEED, 10));
        binding.mv.setText(intent.getStringExtra(EXTRA_TEXT));
        binding.mv.setOnClickListener(v -> supportFinishAfterTransition());
    }
}
