package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityVideoParseBrowserBinding;
import com.ralverel.simple.utils.Utils;

import kotlinx.coroutines.internal.VideoAddressMatcher;
import parser.VideoInfo;
import sniffer.DataListener2;
import sniffer.VideoSniffer;

/**
 * Browses a configured video site; on a video page the parse button sends the page address to a chosen parse API,
 * sniffs the real stream and offers it (copy / open in another player / download).
 */
public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> {

    private int position = 0;

    /** Receives the sniffed stream of the current page and shows what can be done with it. */
    public static class VideoItemHandler implements DataListener2 {
        public final VideoParseBrowserActivity outer;

        public VideoItemHandler(VideoParseBrowserActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onSniffed(String videoUrl, String title, String type) {
            Utils.loadingDialog.dismiss();
            VideoInfo info = new VideoInfo(videoUrl, videoUrl);
            AlertDialog dialog = new MaterialAlertDialogBuilder(outer.context)
                    .setPositiveButton("复制", null)
                    .setNegativeButton("打开", null)
                    .setNeutralButton("下载", null)
                    .create();
            dialog.setTitle(title);
            dialog.setMessage(videoUrl);
            dialog.setOnShowListener(new VideoDialogShowListener((VideoParseBrowserActivity$1) this, dialog, info));
            dialog.show();
        }

        // Decodes a hex string whose bytes are XOR-chained.
        public static CharSequence decodeText(String hex) {
            return VideoParseBrowserActivity$1.decode(hex);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        WebSettings settings = binding.web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progress.setVisibility(View.GONE);
            }
        });
        binding.web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progress.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.toolbar.setTitle(title);
            }
        });
        binding.fab.setOnClickListener(new MultiActionClickListener(13, this));
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            binding.web.loadUrl(url);
        }
    }

    /** The parse button: choose the parse API for the page on screen. */
    public static void lambda$setupClickListeners$1$VideoParseBrowserActivity(VideoParseBrowserActivity activity, View view) {
        String[] names = new String[FirstActivity.movies_api.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(FirstActivity.movies_api.get(i).get(VideoParseActivity.stringDecrypt("", 12)));
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                .setPositiveButton("解析", new VideoParseDialogClickListener(activity, 1))
                .setNegativeButton("取消", null)
                .setSingleChoiceItems(names, activity.position, null)
                .create();
        dialog.setTitle("解析接口");
        dialog.show();
    }

    public static void onApiSelected(VideoParseBrowserActivity activity, DialogInterface dialog, int which) {
        int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (checked == -1 || checked >= FirstActivity.movies_api.size()) {
            return;
        }
        activity.position = checked;
        String api = String.valueOf(FirstActivity.movies_api.get(checked).get(VideoParseActivity.stringDecrypt("", 12)));
        Utils.showLoadingDialog(activity.context);
        if (VideoSniffer.instance == null) {
            VideoSniffer.instance = new VideoSniffer(activity);
        }
        VideoSniffer sniffer = VideoSniffer.instance;
        sniffer.totalTimeout = 50000L;
        sniffer.pageTimeout = 15000L;
        VideoSniffer.userAgent = WebSettings.getDefaultUserAgent(activity.context);
        sniffer.listener = new VideoParseBrowserActivity$1(activity);
        sniffer.matcher = new VideoAddressMatcher();
        sniffer.url = androidx.concurrent.futures.ParseAddress.of(api, activity.binding.web.getUrl());
        sniffer.start();
    }

    @Override
    public void onBackPressed() {
        if (binding.web.canGoBack()) {
            binding.web.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        binding.web.destroy();
        if (VideoSniffer.instance != null) VideoSniffer.instance.stop();
        VideoSniffer.instance = null;
        super.onDestroy();
    }
}
