package com.ralverel.simple.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityLivePlayerBinding;

import videocomponent.CompletionView;
import videocomponent.ErrorView;
import videocomponent.GestureView;
import videocomponent.LayoutCallback;
import videocomponent.PrepareView;
import videocomponent.StringCallback;
import videocomponent.TitleBarView;

import videocontroller.DataListener;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class LivePlayerActivity extends BaseActivity<ActivityLivePlayerBinding> {

    private DataListener controller;
    private String speed = stringDecrypt("", 8);
    private String proportion = stringDecrypt("", 8);

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.يﺭسل.ﺵبهﺩ = true;
        immersionBar.ثيغه();
        immersionBar.ﺙلﺩج();
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        binding.videoView.stopFullScreen();
        binding.videoView.setUrl(getIntent().getStringExtra(stringDecrypt("", 8)));
        controller = new DataListener(this);
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new GestureView(this));
        if (getIntent().getBooleanExtra(stringDecrypt("", 8), false)) {
            controller.addControlComponent(new LayoutCallback(this));
        } else {
            final StringCallback stringCallback = new StringCallback(this);
            controller.addControlComponent(stringCallback);
        }
        controller.addControlComponent(new CompletionView(this));
        controller.setCanChangePosition(!getIntent().getBooleanExtra(stringDecrypt("", 8), false));
        final TitleBarView titleBar = new TitleBarView(this);
        titleBar.findViewById(R.id.back).setOnClickListener(this::onBackClick);
        titleBar.setTitle(getIntent().getStringExtra(stringDecrypt("", 8)));
        controller.addControlComponent(titleBar);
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
                result[i] = (byte) ((("" .indexOf(p_char[i1]) << 4) | "" .indexOf(p_char[i1 + 1])));
            }
            result[0] =(byte) (result[0] ^ 0x7a);
            for (int i=1;i<result.length;++i) {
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
        binding.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }
}
