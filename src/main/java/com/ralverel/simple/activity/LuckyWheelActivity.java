/*
 * Runs a spinning prize wheel whose sector names the user can edit. initActivity loads the saved
 * names from shared preferences into the wheel and wires the toolbar, the floating button and the
 * spin button. The floating button opens an edit dialog; saveNames checks the input, splits it
 * into names, hands them to the wheel and stores the raw text for the next launch. startSpin
 * animates the pan from its current angle to a randomly chosen end angle that is aligned to a
 * sector.
 */
package com.ralverel.simple.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityLuckyWheelBinding;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.widget.LuckPanLayout;
import com.ralverel.simple.widget.PanAnimatorListener;
import com.ralverel.simple.widget.PanUpdateListener;
import com.ralverel.simple.widget.RotatePan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class LuckyWheelActivity extends BaseActivity<ActivityLuckyWheelBinding> {
    private ArrayList<String> list = new ArrayList<>();

    /**
     * round is in 4..15 and extraAngle in 0..359, so extraAngle / 360 is always 0 and totalRounds
     * equals round; for example, round 6 gives a 3000 ms spin.
     */
    private void startSpin(View view) {
        final LuckPanLayout luckPanLayout = binding.luckPanLayout;
        final RotatePan pan = luckPanLayout.rotatePan;
        final int round = (int) (Math.random() * 12.0d) + 4;
        final int extraAngle = (int) (Math.random() * 360.0d);
        final int totalRounds = round + (extraAngle / 360);
        final int spinTime = 500 * totalRounds;
        final int rotation = round * 360 + extraAngle;
        final int currentAngle = pan.currentAngle;
        final int endAngle = currentAngle + rotation;
        // Snap the end angle onto a sector boundary, shifted by the pan's offset
        final int duration = endAngle - endAngle % 360 % pan.sectorAngle + pan.startOffset;
        final ValueAnimator animator = ValueAnimator.ofInt(currentAngle, duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(spinTime);
        // Both listeners get the pan, so each animation frame and the animation's end can act on
        // it.
        animator.addUpdateListener(new PanUpdateListener(pan));
        animator.addListener(new PanAnimatorListener(pan));
        animator.start();
        luckPanLayout.setDelayTime(100);
        // The start button is disabled as soon as a spin begins, so a second tap cannot start an
        // overlapping animation.
        luckPanLayout.setStartBtnEnable(false);
    }

    private void closeWheel(View view) {
        finish();
    }

    private WindowInsetsCompat applyFabInsets(View view, WindowInsetsCompat insets, com.google.android.material.internal.ViewInsets.InitialPadding padding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins(com.google.android.material.internal.ViewInsets.dpToPx(20, context), com.google.android.material.internal.ViewInsets.dpToPx(20, context), com.google.android.material.internal.ViewInsets.dpToPx(20, context), insets.getSystemWindowInsetBottom() + com.google.android.material.internal.ViewInsets.dpToPx(20, context));
        return insets;
    }

    private static void applyDarkStatusIcon(int n) {}

    /**
     * Static bridge that only forwards to the instance method saveNames.
     */
    public static void onSaveNamesClicked(LuckyWheelActivity activity, DialogEditBinding editBinding, AlertDialog dialog, View view) {
        activity.saveNames(editBinding, dialog, view);
    }

    private void saveNames(DialogEditBinding editBinding, AlertDialog dialog, View view) {
        // Empty input shows an error and returns without dismissing, so the dialog stays open for
        // correction; onTextChanged clears the error on the next edit.
        if (TextUtils.isEmpty(editBinding.textInputEditText.getText())) {
            editBinding.textInputLayout.setError(stringDecrypt("", 7));
            editBinding.textInputLayout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        // The list is replaced, not appended to, so the wheel shows exactly the names just
        // entered.
        list = new ArrayList<>(Arrays.asList(String.valueOf(editBinding.textInputEditText.getText()).split(stringDecrypt("", 7))));
        binding.rotatePan.setNames(list);
        // Stores the unsplit text, so initActivity and the dialog can split or show it again on a
        // later launch.
        getSharedPreferences(stringDecrypt("", 7), 0).edit().putString(stringDecrypt("", 7), String.valueOf(editBinding.textInputEditText.getText())).apply();
    }

    private static void closeDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void setupDialogButtons(AlertDialog dialog, DialogEditBinding editBinding, DialogInterface dialogInterface) {
        // The buttons exist only once the dialog is shown, which is why this runs from the show
        // listener.
        final View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final View button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Replacing the builder's null listeners with direct click listeners stops the positive
        // button from dismissing on its own; saveNames decides when to close.
        button.setOnClickListener(v -> saveNames(editBinding, dialog, v));
        button2.setOnClickListener(v -> closeDialog(dialog, v));
    }

    private void showEditDialog(View view) {
        final DialogEditBinding editBinding = DialogEditBinding.inflate(LayoutInflater.from(context));
        // The button listeners are left null here and installed after show() by
        // setupDialogButtons.
        final AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton("保存", null).setNegativeButton("取消", null).create();
        dialog.setTitle(stringDecrypt("", 7));
        dialog.setMessage(stringDecrypt("", 7));
        dialog.setView(editBinding.getRoot());
        editBinding.textInputLayout.setHint(stringDecrypt("", 7));
        // Fills the field with the text saved last time, so the user edits the current names
        // instead of retyping them.
        editBinding.textInputEditText.setText(getSharedPreferences(stringDecrypt("", 7), 0).getString(stringDecrypt("", 7), stringDecrypt("", 7)));
        editBinding.textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        editBinding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {}

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                editBinding.textInputLayout.setErrorEnabled(false);
            }
        });
        dialog.setOnShowListener(dialogInterface -> setupDialogButtons(dialog, editBinding, dialogInterface));
        dialog.show();
    }

    // Hex-decodes the input and undoes the chained XOR applied to it.
    public static String stringDecrypt(String p,int k){
        try {
            char[] p_char = p.toCharArray();
            int length = p.length() / 2;
            byte[] result = new byte[length];
            byte b = (byte) (k ^ 0x1e);
            for (int i = 0; i < result.length; i++) {
                int i1 = 2 * i;
                result[i] = (byte) ((("" .indexOf(p_char[i1]) << 4) | "" .indexOf(p_char[i1 + 1])));
            }
            result[0] =(byte) (result[0] ^ 0x7d);
            for (int i=1;i<result.length;++i) {
                result[i] = (byte)(result[i - 1] ^ result[i] ^ b);
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint({ "ResourceAsColor", "RestrictedApi" })
    @Override
    public void initActivity(Bundle savedInstanceState) {
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.toolbar.setTitle(stringDecrypt("", 7));
        binding.toolbar.setSubtitle(stringDecrypt("", 7));
        this.setSupportActionBar(binding.toolbar);
        // requireNonNull cannot fail here, because setSupportActionBar just installed the toolbar
        // as the action bar.
        Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.binding.toolbar.setNavigationOnClickListener(this::closeWheel);
        Utils.applyInsetListener(binding.linear, 10);
        com.google.android.material.internal.ViewInsets.doOnApplyWindowInsets(binding.fab, this::applyFabInsets);
        binding.luckPanLayout.setAnimationEndListener(LuckyWheelActivity::applyDarkStatusIcon);
        binding.fab.setOnClickListener(this::showEditDialog);
        // Same split as in saveNames, so names saved in an earlier session come back in the same
        // order when the screen opens.
        list = new ArrayList<>(Arrays.asList(getSharedPreferences(stringDecrypt("", 7), 0).getString(stringDecrypt("", 7), stringDecrypt("", 7)).split(stringDecrypt("", 7))));
        binding.rotatePan.setNames(list);
        binding.go.setOnClickListener(this::startSpin);
    }

}
