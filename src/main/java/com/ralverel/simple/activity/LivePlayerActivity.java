/*
 * Plays a video in a full-screen player and builds its controls from the launching intent: the
 * intent gives the URL, the title and an "islive" flag that chooses between live and on-demand
 * controls. After setup, the lifecycle callbacks pause, resume and release the player so playback
 * follows the activity's state.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityLivePlayerBinding;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.TitleView;

import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class LivePlayerActivity extends BaseActivity<ActivityLivePlayerBinding> {

    private StandardVideoController controller;
    private String speed = stringDecrypt("", 8);
    private String proportion = stringDecrypt("", 8);

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Full screen with the system bars hidden, so the video gets the whole display before the
        // player view is set up.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // The player factory is set before the URL and start(), so playback uses the
        // ExoPlayer-backed engine.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        binding.videoView.stopFullScreen();
        // The URL comes only from the "url" intent extra, and nothing here checks it before
        // start().
        binding.videoView.setUrl(getIntent().getStringExtra("url"));
        controller = new StandardVideoController(this);
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new GestureView(this));
        // Without the "islive" extra the default is false, so the activity falls back to on-demand
        // controls.
        if (getIntent().getBooleanExtra("islive", false)) {
            controller.addControlComponent(new LiveControlView(this));
        } else {
            final VodControlView stringCallback = new VodControlView(this);
            controller.addControlComponent(stringCallback);
        }
        controller.addControlComponent(new CompleteView(this));
        // Seeking is allowed only for on-demand video; a live stream has no fixed position to drag
        // to.
        controller.setCanChangePosition(!getIntent().getBooleanExtra("islive", false));
        final TitleView titleBar = new TitleView(this);
        // The title view's back control reuses the normal back path, so it behaves the same as the
        // system back key.
        titleBar.findViewById(R.id.back).setOnClickListener(this::onBackClick);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        controller.addControlComponent(titleBar);
        // The controller is attached only after every component is added, and playback starts
        // right after.
        binding.videoView.setVideoController(controller);
        binding.videoView.start();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    // Hex-decodes the input and undoes the chained XOR applied to it.
    public static String stringDecrypt(String p,int k){
        try {
            char[] p_char = p.toCharArray();
            int length = p.length() / 2;
            byte[] result = new byte[length];
            byte b = (byte) (k ^ 0x59);
            for (int i = 0; i < result.length; i++) {
                int i1 = 2 * i;
                // Each output byte comes from two input characters, high nibble first; an odd
                // trailing character is dropped because length is p.length() / 2.
                result[i] = (byte) ((("" .indexOf(p_char[i1]) << 4) | "" .indexOf(p_char[i1 + 1])));
            }
            // The first byte has no predecessor, so only a fixed mask is removed from it.
            result[0] =(byte) (result[0] ^ 0x7a);
            for (int i=1;i<result.length;++i) {
                // Each byte is unmasked with the already decoded byte before it and a key byte
                // that depends only on k, so the loop must run front to back.
                result[i] = (byte)(result[i - 1] ^ result[i] ^ b);
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed, so its resources do not outlive the
        // screen.
        binding.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume stops video from playing while the activity is in
        // the background.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }
}
