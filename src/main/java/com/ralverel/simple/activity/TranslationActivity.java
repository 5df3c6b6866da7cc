package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.music.adapter.ClickDispatcher;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityTranslationBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import app.clicklisteners.ActivityClickListener;
import app.clicklisteners.DialogClickListener;
import http.HttpRequest2;

/**
 * Translation: sends the text to the translation service and shows the answer; copy, clear and
 * read aloud (text to speech). The service's address is not in the first commit.
 */
public class TranslationActivity extends BaseActivity<ActivityTranslationBinding> {

    /** Address of the translation service (lost with the first commit's string literals). */
    static final String TRANSLATE_URL = "";

    private TextToSpeech textToSpeech;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("翻译");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 10);
        binding.button1.setOnClickListener(new DialogClickListener(12, this));
        binding.button2.setOnClickListener(new ActivityClickListener(10, this));
        Utils.showOnly(binding.textview);
        binding.copy.setOnClickListener(new ActivityNavClickListener(8, this));
        binding.volume.setOnClickListener(new ClickDispatcher(13, this));
    }

    /** Clears the text and the translation. */
    private void onTranslateClick(View view) {
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    /** Sends the text for translation. */
    private void onTranslationClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError("请输入要翻译的内容");
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        binding.textInputLayout.setErrorEnabled(false);
        if (Utils.isVpnActive()) {
            return;
        }
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2(context);
        request.url = TRANSLATE_URL;
        request.body = String.valueOf(binding.textInputEditText.getText());
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                Utils.loadingDialog.dismiss();
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.textview.setText(String.valueOf(body));
            }

            @Override
            public void onFailure(Exception e) {
                Utils.loadingDialog.dismiss();
                Utils.showMessageDialog(context, "翻译失败", e.toString());
            }
        });
    }

    /** Copies the translation (copy card) or reads it aloud (volume card). */
    private void handleClick(View view) {
        String text = String.valueOf(binding.textview.getText());
        if (view.getId() == R.id.volume) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            if (textToSpeech == null) {
                textToSpeech = new TextToSpeech(context, status -> {
                    if (status == TextToSpeech.SUCCESS) {
                        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translation");
                    }
                });
            } else {
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translation");
            }
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("translation", text));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    public static void onTranslateClick(TranslationActivity activity, View view) {
        activity.onTranslateClick(view);
    }

    public static void onTranslationClick(TranslationActivity activity, View view) {
        activity.onTranslationClick(view);
    }

    public static void handleClick(TranslationActivity activity, View view) {
        activity.handleClick(view);
    }
}
