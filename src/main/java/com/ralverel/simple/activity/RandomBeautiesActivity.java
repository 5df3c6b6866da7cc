package com.ralverel.simple.activity;

import android.os.Bundle;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityRandomBeautiesBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.clicklisteners.DialogClickListener;
import http.HttpUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/** One random video from the random-video address at a time: "next" fetches another, "save" downloads the one playing. */
public class RandomBeautiesActivity extends BaseActivity<ActivityRandomBeautiesBinding> {

    private final String api = stringDecrypt("", 37);
    private String current;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new DialogClickListener(10, this));
        Utils.applyInsetListener(binding.bottom, 10);
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        StandardVideoController controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new VodControlView(this));
        binding.videoview.setVideoController(controller);
        binding.button1.setOnClickListener(new MultiActionClickListener(10, this));
        binding.button2.setOnClickListener(this::save);
    }

    public static void onNavigationClick(RandomBeautiesActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * "Next": a new random video. The address answers with another one on every request, so it is asked once
     * and the video it leads to is what plays and what "save" downloads.
     */
    public static void lambda$setupClickListeners$1$RandomBeautiesActivity(RandomBeautiesActivity activity, View view) {
        HttpUrl address = HttpUrl.parse(activity.api);
        if (address == null) {
            activity.play(activity.api);
            return;
        }
        HttpUtils.getClient().newCall(new Request.Builder().url(address).head().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> activity.play(activity.api));
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                activity.runOnUiThread(() -> activity.play(response.request().url().toString()));
            }
        });
    }

    private void play(String address) {
        current = address;
        binding.videoview.release();
        binding.videoview.setUrl(current);
        binding.videoview.start();
    }

    private void save(View view) {
        if (current == null) {
            Snackbar.make(binding.getRoot(), "还没有视频", Snackbar.LENGTH_SHORT).show();
            return;
        }
        Aria.download(context).load(current).ignoreCheckPermissions().ignoreFilePathOccupy()
                .setExtendField("视频")
                .setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(2131886135) + "/视频/Video-"
                        + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".mp4")
                .create();
        Snackbar.make(binding.getRoot(), "已添加到下载列表", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }
}
