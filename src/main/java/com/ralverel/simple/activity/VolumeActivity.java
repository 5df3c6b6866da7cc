package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityVolumeBinding;
import com.ralverel.simple.utils.Utils;

import java.math.BigDecimal;
import java.math.MathContext;

/** Volume units: typing in the field last touched fills all the others. */
public class VolumeActivity extends BaseActivity<ActivityVolumeBinding> {

    /** Cubic metres in one unit, in the order m³, dm³, cm³, mm³, L, mL. */
    public static final BigDecimal[] FACTORS = {
            BigDecimal.ONE, new BigDecimal("0.001"), new BigDecimal("0.000001"), new BigDecimal("0.000000001"),
            new BigDecimal("0.001"), new BigDecimal("0.000001")};

    private TextInputEditText[] fields;
    private View source;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("体积换算");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 10);
        fields = new TextInputEditText[]{binding.mEdit, binding.dmEdit, binding.cmEdit, binding.mmEdit,
                binding.lEdit, binding.mlEdit};
        setupClickListeners();
    }

    private void setupClickListeners() {
        for (int i = 0; i < fields.length; i++) {
            TextInputEditText field = fields[i];
            if (i % 3 == 0) {
                field.setOnTouchListener(new TouchListener(this, 1));
            } else if (i % 3 == 1) {
                field.setOnTouchListener(new ActivityTouchListener(this, 1));
            } else {
                field.setOnTouchListener(new BaseTouchListener(this, 1));
            }
            final int index = i;
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (fields[index] == source) {
                        fillFrom(index, s.toString());
                    }
                }
            });
        }
    }

    private void fillFrom(int index, String text) {
        for (int i = 0; i < fields.length; i++) {
            if (i != index) {
                fields[i].setText(convert(text, FACTORS[index], FACTORS[i]));
            }
        }
    }

    /** The value typed in a unit of {@code from} base units, expressed in units of {@code to}; "" when it is no number. */
    public static String convert(String text, BigDecimal from, BigDecimal to) {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            return value.multiply(from).divide(to, MathContext.DECIMAL64).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException | ArithmeticException e) {
            return "";
        }
    }

    private boolean onFieldTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            source = view;
        }
        return false;
    }

    public static boolean lambda$bindEvent$4$VolumeActivity(VolumeActivity activity, View view, MotionEvent event) {
        return activity.onFieldTouch(view, event);
    }

    public static boolean handleTouch(VolumeActivity activity, View view, MotionEvent event) {
        return activity.onFieldTouch(view, event);
    }

    public static boolean onValueTouch(VolumeActivity activity, View view, MotionEvent event) {
        return activity.onFieldTouch(view, event);
    }
}
