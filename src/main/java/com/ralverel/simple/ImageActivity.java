package com.ralverel.simple;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityImageBinding;
import com.ralverel.simple.utils.Utils;

/**
 * A keyword screen that only ActivityEditorActionListener(0) names. The tree shows no binding,
 * request or caller for it, so it holds what that call implies: a search field whose search key
 * refuses empty text and otherwise closes the keyboard.
 */
public class ImageActivity extends BaseActivity<ActivityImageBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.textInputEditText.setOnEditorActionListener(new ActivityEditorActionListener(this, 0));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public static boolean onEditorAction(ImageActivity activity, TextView view, int actionId, KeyEvent keyEvent) {
        if (TextUtils.isEmpty(activity.binding.textInputEditText.getText())) {
            activity.binding.textInputLayout.setError("");
            activity.binding.textInputLayout.setErrorEnabled(true);
            return true;
        }
        activity.binding.textInputLayout.setErrorEnabled(false);
        Utils.hideKeyboard(activity, view);
        return false;
    }
}
