package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.movie.activity.ClickRouter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityExpressBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import app.media.events.DispatchRunnable;
import app.pkgdata.StringHelper;
import http.HttpRequest2;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/**
 * Video link parser: a share link is sent to the chosen parse API (the short-video API list of the config);
 * every "http…" address in the answer is checked (HEAD) and a video is played, with copy and download.
 */
public class ExpressActivity extends BaseActivity<ActivityExpressBinding> {

    private int position = 0;

    /** The query handler of version-2 result callbacks: the screen it belongs to. */
    public static class ExpressQueryHandler extends ExpressActivity$4 {
        public final ExpressActivity outer;
        public final ExpressActivity owner;

        public ExpressQueryHandler(ExpressActivity outer) {
            super(outer);
            this.outer = outer;
            this.owner = outer;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 62));
        binding.ctl.setSubtitle(stringDecrypt("", 62));
        binding.toolbar.setNavigationOnClickListener(new ClickRouter(4, this));
        Utils.applyInsetListener(binding.linear, 10);
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        StandardVideoController controller = new StandardVideoController(this);
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new VodControlView(this));
        binding.videoview.setVideoController(controller);
        if (!FirstActivity.shortvideo_api.isEmpty()) {
            binding.textInputEditText2.setText(apiName(0));
        }
        binding.textInputEditText2.setOnClickListener(v -> chooseApi());
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.fab.setOnClickListener(new NavigationClickListener(2, this));
    }

    private String apiName(int index) {
        return String.valueOf(FirstActivity.shortvideo_api.get(index).get(stringDecrypt("", 62)));
    }

    private void chooseApi() {
        String[] names = new String[FirstActivity.shortvideo_api.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = apiName(i);
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton("确定", new DialogChoiceClickListener(this, 0))
                .setNegativeButton("取消", null)
                .setSingleChoiceItems(names, position, null)
                .create();
        dialog.setTitle(stringDecrypt("", 62));
        dialog.show();
    }

    public static void handleSingleChoiceClick(ExpressActivity activity, DialogInterface dialog, int which) {
        int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (checked != AbsListView.INVALID_POSITION) {
            activity.position = checked;
            activity.binding.textInputEditText2.setText(activity.apiName(checked));
        }
    }

    public static void handleBackClick(ExpressActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void handleSubmitClick(ExpressActivity activity, View view) {
        String link = String.valueOf(activity.binding.textInputEditText.getText());
        if (TextUtils.isEmpty(link)) {
            activity.binding.textInputLayout.setErrorEnabled(true);
            activity.binding.textInputLayout.setError(stringDecrypt("", 62));
            return;
        }
        if (Utils.isVpnActive()) {
            return;
        }
        Utils.hideKeyboard(activity.context, view);
        activity.binding.videoview.release();
        Utils.showLoadingDialog(activity.context);
        HttpRequest2 request = new HttpRequest2();
        request.url = activity.position < FirstActivity.shortvideo_api.size()
                ? String.valueOf(FirstActivity.shortvideo_api.get(activity.position).get(stringDecrypt("", 62))) + StringHelper.encode(link)
                : "";
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object response) {
                String body = (String) response;
                Utils.loadingDialog.dismiss();
                if (body.contains("http")) {
                    String[] links = Utils.substringBetween(body, "http", "").split("http");
                    for (String part : links) {
                        new Thread(new DispatchRunnable(1, new ExpressActivity$1(activity), part)).start();
                    }
                } else {
                    activity.showFailure();
                }
            }

            @Override
            public void onError(Exception e) {
                Utils.loadingDialog.dismiss();
                activity.showFailure();
            }
        });
    }

    private void showFailure() {
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.linear.setVisibility(View.INVISIBLE);
        Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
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
