/*
 * Plays a video full screen with a standard controller, taking the stream URL, the title and a
 * live flag from the launching intent. initActivity first checks for a file in the app's files
 * directory named by a config entry, then builds the controller and starts playback. Pause, resume
 * and destroy are passed to the video view so that playback follows the activity lifecycle.
 */
package com.ralverel.simple.hide.wowoshequ;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityXjPlayerBinding;
import com.ralverel.simple.utils.FileUtils;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.TitleView;

import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class WwPlayerActivity extends BaseActivity<ActivityXjPlayerBinding> {

    private StandardVideoController controller;

    /**
     * Both values are decoded with seed 12 when the activity is constructed (key 12 ^ 0x1d = 0x11,
     * i.e. 17).
     */
    private String speed = stringDecrypt("", 12);
    private String proportion = stringDecrypt("", 12);



    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Full-screen mode with transparent system bars, so the video can draw edge to edge.
        immersionBar.getBarParams().fullScreen = true;
        immersionBar.transparentBar();
        immersionBar.init();

        // The file is named by the value of the "任务标题" entry in FirstActivity.config; if it is not
        // a regular file, the activity is asked to finish.
        if (!FileUtils.isRegularFile(context.getFilesDir() + "/" + FirstActivity.config.get("任务标题"))) {
            finish();
        }
        // The Exo-based player factory is set before the controller and URL, so playback uses that
        // engine.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        binding.videoView.stopFullScreen();

        controller = new StandardVideoController(this);
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new GestureView(this));
        if (getIntent().getBooleanExtra("islive", false)) {
            LiveControlView xjPlayerDianshiControlView = new LiveControlView(this);
            controller.addControlComponent(xjPlayerDianshiControlView);
        } else {
            VodControlView xjPlayerControlView = new VodControlView(this);
            controller.addControlComponent(xjPlayerControlView);
        }
        CompleteView completeView = new CompleteView(this);
        controller.addControlComponent(completeView);
        controller.setCanChangePosition(!getIntent().getBooleanExtra("islive", false));
        TitleView titleView = new TitleView(this);
        // The title bar's back button goes through onBackPressed, so it behaves like the system
        // back key.
        titleView.findViewById(R.id.back).setOnClickListener((View.OnClickListener) WwPlayerActivity.this::onBackClick);
        titleView.setTitle(getIntent().getStringExtra("title"));
        controller.addControlComponent(titleView);
        binding.videoView.setVideoController(controller);
        // The URL comes from the "url" extra, and playback starts at once.
        binding.videoView.setUrl(getIntent().getStringExtra("url"));
        binding.videoView.start();

    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after the activity is destroyed.
        binding.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses with the activity and resumes when it returns to the foreground.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    /**
     * Uses the same pair-to-byte and chained XOR scheme as the list fragment, with key seed ^ 0x1d
     * and 0x7a for the first byte; any exception returns an empty string.
     */
    public static String stringDecrypt(String encrypted, int seed) {
        try {
            String chars = "";
            int length = encrypted.length() / 2;
            char[] data = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = ((byte) ((chars.indexOf(data[i * 2]) << 4) | chars.indexOf(data[i * 2 + 1])));
            }
            byte key = (byte) (seed ^ 0x1d);
            byte prev = (byte) (bytes[0] ^ 0x7a);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ key);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
