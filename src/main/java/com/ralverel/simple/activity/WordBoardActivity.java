/*
 * Lets the user type text, pick a text colour and a background colour, and choose a size with a
 * slider, then opens WordBoardShowActivity to display the result. The two colour fields start as
 * opaque white and opaque black and change only through the pickers' callbacks, which also paint
 * the matching swatch. The floating button reads the field, both colours and the slider value at
 * tap time and passes them as intent extras. An empty field shows an error instead, and that error
 * clears on the next edit.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewInsets;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityWordBoardBinding;
import com.ralverel.simple.utils.Utils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public class WordBoardActivity extends BaseActivity<ActivityWordBoardBinding> {
    /**
     * -1 is 0xFFFFFFFF, opaque white, which is also WordBoardShowActivity's default for
     * "textColor".
     */
    private int textColor = -1;
    /**
     * -16777216 is 0xFF000000, opaque black, which matches the "backColor" default in
     * WordBoardShowActivity.
     */
    private int backColor = -16777216;

    private void pickBackColor(View v) {
        // The dialog opens on the current background colour, so a second pick starts from the last
        // choice; the alpha slider is hidden.
        ColorPickerDialog.Builder colorPickerDialog = ColorPickerDialog.newBuilder();
        colorPickerDialog.setDialogType(0);
        colorPickerDialog.setShowAlphaSlider(false);
        colorPickerDialog.setColor(backColor);
        colorPickerDialog.setAllowPresets(true);
        ColorPickerDialog dialog = colorPickerDialog.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                // The field and the swatch are updated together so the preview matches what
                // openShow will send.
                setBackColor(WordBoardActivity.this, color);
                binding.backColor.setBackgroundColor(color);
            }
            
            @Override
            public void onDialogDismissed(int dialogId) {
            
            }
        });
        
        // The tag passed to show() identifies the dialog fragment in the support fragment manager.
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 35));
    }

    /**
     * Static setter that takes the activity instance; the text picker callback calls it with
     * WordBoardActivity.this.
     */
    public static void setTextColor(WordBoardActivity actClass, int color) {
        actClass.textColor = color;
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Keeps the button dpToPx(20) from three edges and lifts it above the system bottom inset. For
     * example, if dpToPx(20) returns 40 and the inset is 48, the bottom margin is 88 and the
     * others are 40. The insets object is returned unchanged.
     */
    private WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewInsets.InitialPadding initialMargin) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams())
				.setMargins(ViewInsets.dpToPx(20, context), ViewInsets.dpToPx(20, context), ViewInsets.dpToPx(20, context),
				windowInsetsCompat.getSystemWindowInsetBottom() + ViewInsets.dpToPx(20, context));
        return windowInsetsCompat;
    }

    /**
     * The int cast truncates toward zero, so a slider value of 12.7 is labelled "12", the same
     * truncation openShow applies to the size extra.
     */
    private static String sliderLabel(float v) {
        return String.valueOf((int)v);
    }

    public static void setBackColor(WordBoardActivity actClass, int color) {
        actClass.backColor = color;
    }

    private void openShow(View view) {
        // TextUtils.isEmpty treats both null and zero-length text as empty, so either case shows
        // the error.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 35));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            Intent wordBoardShowActivity = new Intent(context, WordBoardShowActivity.class);
            // These extra keys must match the ones WordBoardShowActivity reads, or it falls back
            // to its defaults.
            wordBoardShowActivity.putExtra("text", String.valueOf(binding.textInputEditText.getText()));
            wordBoardShowActivity.putExtra("backColor", backColor);
            wordBoardShowActivity.putExtra("textColor", textColor);
            wordBoardShowActivity.putExtra("size", (int) binding.seekbar1.getValue());
            startActivity(wordBoardShowActivity);
        }
    }

    private void pickTextColor(View v) {
        ColorPickerDialog.Builder colorPickerDialog = ColorPickerDialog.newBuilder();
        colorPickerDialog.setDialogType(0);
        colorPickerDialog.setShowAlphaSlider(false);
        // The text colour dialog mirrors pickBackColor, starting from the current text colour and
        // writing back through setTextColor.
        colorPickerDialog.setColor(textColor);
        colorPickerDialog.setAllowPresets(true);
        ColorPickerDialog dialog = colorPickerDialog.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                setTextColor(WordBoardActivity.this, color);
                binding.textColor.setBackgroundColor(color);
            }
            
            @Override
            public void onDialogDismissed(int dialogId) {
            
            }
        });
        
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 35));
    }

    /**
     * RestrictedApi is suppressed for the ViewInsets calls, which come from the material library's
     * internal package.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 35));
        binding.ctl.setSubtitle(stringDecrypt("", 35));
        binding.toolbar.setNavigationOnClickListener(ToolActivityClickListener -> goBack(ToolActivityClickListener));
        Utils.applyInsetListener(binding.linear, 10);
        // The FAB margins are recomputed through applyInsets each time window insets are
        // dispatched to the button.
        ViewInsets.doOnApplyWindowInsets(binding.fab, (view, insets, initialMargin) -> applyInsets(view, insets, initialMargin));
        binding.textInputEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }
            @Override public final void afterTextChanged(Editable s) {}
        });
        // Each colour button opens its own picker dialog. The slider's touch listener has empty
        // callbacks, so only the label formatter changes how the slider looks.
        binding.selectColor1.setOnClickListener(ClickRouter -> pickTextColor(ClickRouter));
        binding.selectColor2.setOnClickListener(v -> pickBackColor(v));
        binding.seekbar1.setLabelFormatter(value -> sliderLabel(value));
        binding.seekbar1.addOnSliderTouchListener(new WordBoardSliderListener());
        binding.fab.setOnClickListener(v -> openShow(v));
    }

    // Decodes a hex string and undoes the chained XOR with the given key.
    public static String stringDecrypt(String encryptedString, int key) {
        try {
            byte[] encOut = new byte[encryptedString.length() / 2];
            for (int i = 0; i < encOut.length * 2; i += 2) {
                encOut[i/2] = (byte)(("".indexOf(encryptedString.toCharArray()[i]) << 4) | "".indexOf(encryptedString.toCharArray()[i + 1]));
            }
            // With key 35, skey is 35 ^ 16 = 51. The first byte is XORed with 109 alone because it
            // has no decoded predecessor.
            byte skey = (byte)(key ^ 16);
            encOut[0] = (byte)(encOut[0] ^ 109);
            for (int i = 1; i < encOut.length; i++) {
                encOut[i] = (byte)(encOut[i] ^ encOut[i - 1] ^ skey);
            }
            return new String(encOut, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
