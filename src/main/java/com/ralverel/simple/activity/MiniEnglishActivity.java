package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.DataListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityMiniEnglishBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import app.clicklisteners.NavigationClickListener;
import app.clicklisteners.SwitchClickListener;
import http.HttpRequest2;

/**
 * Mini English: fetches a daily English sentence with its Chinese translation; "next" fetches
 * another, the card copies it. The service's address and field names are not in the first commit.
 */
public class MiniEnglishActivity extends BaseActivity<ActivityMiniEnglishBinding> {

    /** Address of the sentence service and the names of its fields (lost with the first commit's literals). */
    static final String SENTENCE_URL = "";
    static final String FIELD_SENTENCE = "";
    static final String FIELD_TRANSLATION = "";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("迷你英语");
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(8, this));
        Utils.applyInsetListener(binding.linear, 10);
        binding.button1.setOnClickListener(new SwitchClickListener(10, this));
        binding.copy.setOnClickListener(new DataListener(6, this));
        onMiniEnglishClick(binding.button1);
    }

    private void onTitleBarClick(View view) {
        onBackPressed();
    }

    /** Fetches a sentence. */
    private void onMiniEnglishClick(View view) {
        if (Utils.isVpnActive()) {
            return;
        }
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2(context);
        request.url = SENTENCE_URL;
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                Utils.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) body,
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.textview1.setText(String.valueOf(map.get(FIELD_SENTENCE)));
                    binding.textview2.setText(String.valueOf(map.get(FIELD_TRANSLATION)));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Utils.loadingDialog.dismiss();
                Utils.showMessageDialog(context, "获取失败", e.toString());
            }
        });
    }

    /** Copies the sentence and its translation. */
    private void onViewClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("english", binding.textview1.getText() + "\n" + binding.textview2.getText()));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }

    public static void onTitleBarClick(MiniEnglishActivity activity, View view) {
        activity.onTitleBarClick(view);
    }

    public static void onMiniEnglishClick(MiniEnglishActivity activity, View view) {
        activity.onMiniEnglishClick(view);
    }

    public static void onViewClick(MiniEnglishActivity activity, View view) {
        activity.onViewClick(view);
    }
}
