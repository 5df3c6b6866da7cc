package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityLrcSearchBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import app.clicklisteners.DialogClickListener;
import http.HttpRequest2;

/** Lyrics search: type a song name, search; the answer's lyrics are shown below. */
public class LrcSearchActivity extends BaseActivity<ActivityLrcSearchBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("歌词搜索");
        binding.toolbar.setNavigationOnClickListener(new DialogClickListener(5, this));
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
        binding.fab.setOnClickListener(new MultiActionClickListener(5, this));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void performSearch(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError("请输入歌名");
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        Utils.hideKeyboard(context, view);
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2();
        request.url = stringDecrypt("", 64) + binding.textInputEditText.getText();
        request.get().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                Utils.loadingDialog.dismiss();
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.textview1.setText(String.valueOf(body).trim());
            }

            @Override
            public void onFailure(Exception e) {
                Utils.loadingDialog.dismiss();
                binding.textview1.setText("搜索失败");
            }
        });
    }

    public static void onBackClick(LrcSearchActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void performSearch(LrcSearchActivity activity, View view) {
        activity.performSearch(view);
    }
}
