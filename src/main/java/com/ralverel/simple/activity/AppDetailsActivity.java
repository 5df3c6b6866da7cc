package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.music.adapter.ClickDispatcher;
import com.ralverel.simple.ClipboardClickListener;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityAppDetailsBinding;
import com.ralverel.simple.utils.FileUtils;

import app.clicklisteners.SwitchClickListener;

/**
 * One app of the store: icon, name, short info and description from the extras; the download
 * button queues the APK, the card copies its link, the info line shows the whole description.
 * (Nothing in the tree opens it; its click dispatchers call the members below.)
 */
public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {

    private String url;
    private String name;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        binding.ctl.setTitle(name);
        binding.name.setText(name);
        binding.info.setText(getIntent().getStringExtra("info"));
        binding.text.setText(HtmlCompat.fromHtml(String.valueOf(getIntent().getStringExtra("text")), HtmlCompat.FROM_HTML_MODE_COMPACT));
        Glide.with(this).load(getIntent().getStringExtra("icon")).into(binding.icon);
        binding.info.setOnClickListener(new SwitchClickListener(2, this));
        binding.cardview.setOnClickListener(new ClickDispatcher(2, this));
        binding.download.setOnClickListener(v -> {
            Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(name)
                    .setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(R.string.app_name) + "/软件/" + name + ".apk").create();
            Toast.makeText(context, R.string.app_details_queued, Toast.LENGTH_SHORT).show();
        });
    }

    /** The link card: the APK's address to the clipboard. */
    public static void onCopyClickListener(AppDetailsActivity activity, View view) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("url", activity.url));
        Toast.makeText(activity, R.string.app_details_copied, Toast.LENGTH_SHORT).show();
    }

    /** The info line: the whole description in a dialog. */
    public static void onDetailsClick(AppDetailsActivity activity, View view) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                .setTitle(activity.name)
                .setMessage(activity.binding.text.getText())
                .setPositiveButton(R.string.lanzou_confirm, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClipboardClickListener(1, activity, dialog)));
        dialog.show();
    }

    public static void onDialogButtonClick(AppDetailsActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
