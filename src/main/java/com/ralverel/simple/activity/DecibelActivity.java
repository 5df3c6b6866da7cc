package com.ralverel.simple.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityDecibelBinding;


import permission.PermissionRequester;

/**
 * Decibel meter: reads the microphone and shows the sound level on the gauge. Without the
 * microphone permission it first explains why it asks for it.
 */
public class DecibelActivity extends BaseActivity<ActivityDecibelBinding> {

    private static final int SAMPLE_RATE = 8000;

    private AudioRecord audioRecord;
    private Thread reader;
    private volatile boolean measuring;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        if (!hasPermission()) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setTitle("需要麦克风权限")
                    .setMessage("分贝仪通过麦克风测量环境声音的大小")
                    .setPositiveButton("授权", null)
                    .setNegativeButton("取消", null)
                    .setCancelable(false)
                    .create();
            dialog.setOnShowListener(d -> {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiClickListener(0, this, dialog));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DecibelActionListener(0, this, dialog));
            });
            dialog.show();
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /** Positive button of the permission dialog: asks for the microphone. */
    private void onDecibelClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        new PermissionRequester(this).addPermission(Manifest.permission.RECORD_AUDIO).request((granted, all) -> {
            if (all) {
                startMeasuring();
            } else {
                supportFinishAfterTransition();
            }
        });
    }

    /** Negative button of the permission dialog: leaves the tool. */
    private void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        supportFinishAfterTransition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasPermission()) {
            startMeasuring();
        }
    }

    @Override
    protected void onPause() {
        stopMeasuring();
        super.onPause();
    }

    @SuppressWarnings("MissingPermission")
    private void startMeasuring() {
        if (measuring) {
            return;
        }
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 1024);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
        measuring = true;
        final short[] buffer = new short[bufferSize / 2];
        final AudioRecord record = audioRecord;
        reader = new Thread(() -> {
            while (measuring) {
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0) {
                    float level = decibel(buffer, read);
                    runOnUiThread(() -> binding.compassServant.setDecibel(level));
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        reader.start();
    }

    private void stopMeasuring() {
        measuring = false;
        if (reader != null) {
            reader.interrupt();
            reader = null;
        }
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }

    /** Sound level of 16-bit samples in dB: 20·log10 of their root mean square (0 for silence). */
    public static float decibel(short[] samples, int count) {
        if (count <= 0) {
            return 0f;
        }
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (double) samples[i] * samples[i];
        }
        double rms = Math.sqrt(sum / count);
        return rms < 1 ? 0f : (float) (20 * Math.log10(rms));
    }

    public static void onDecibelClick(DecibelActivity activity, AlertDialog dialog, View view) {
        activity.onDecibelClick(dialog, view);
    }

    public static void onDialogClick(DecibelActivity activity, AlertDialog dialog, View view) {
        activity.onDialogClick(dialog, view);
    }
}
