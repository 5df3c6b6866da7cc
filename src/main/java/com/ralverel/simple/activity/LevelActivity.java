package com.ralverel.simple.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityLevelBinding;

import java.util.Locale;

/** Spirit level: horizontal and vertical tilt from the accelerometer, as a bubble and in degrees. */
public class LevelActivity extends BaseActivity<ActivityLevelBinding> implements SensorEventListener {

    private SensorManager sensorManager;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.tvlHorz.setText("水平");
        binding.tvlVertical.setText("垂直");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float horizontal = horizontalAngle(event.values);
        float vertical = verticalAngle(event.values);
        binding.levelView.setAngles(horizontal, vertical);
        binding.tvvHorz.setText(String.format(Locale.ROOT, "%.1f°", horizontal));
        binding.tvvVertical.setText(String.format(Locale.ROOT, "%.1f°", vertical));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Tilt about the device's long axis (left/right), in degrees; 0 when lying flat. */
    public static float horizontalAngle(float[] g) {
        return (float) Math.toDegrees(Math.atan2(g[0], Math.sqrt(g[1] * g[1] + g[2] * g[2])));
    }

    /** Tilt about the device's short axis (top/bottom), in degrees; 0 when lying flat. */
    public static float verticalAngle(float[] g) {
        return (float) Math.toDegrees(Math.atan2(g[1], Math.sqrt(g[0] * g[0] + g[2] * g[2])));
    }
}
