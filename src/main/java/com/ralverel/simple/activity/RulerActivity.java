/*
 * Shows a full-screen ruler whose scale a slider adjusts live. At start the ruler and the slider
 * both take the scale saved in private shared preferences, defaulting to 2.54, and every slider
 * change is pushed to the ruler's pixels per unit. When the user lifts their finger the slider's
 * value is written back, so the next launch restores it.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityRulerBinding;

public class RulerActivity extends BaseActivity<ActivityRulerBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        binding.rulerView.setUnitType(1);
        // The same stored value feeds both views so the slider's thumb matches the drawn scale,
        // and 2.54 is used when nothing has been saved.
        binding.rulerView.setPixelsPerUnit(getSharedPreferences(stringDecrypt("", 84), MODE_PRIVATE).getFloat(stringDecrypt("", 84), 2.54f));
        binding.seekbar.setValue(getSharedPreferences(stringDecrypt("", 84), MODE_PRIVATE).getFloat(stringDecrypt("", 84), 2.54f));
        Slider seekbar = binding.seekbar;
        // Runs on every value change, including during a drag, so the ruler redraws while the
        // thumb moves; nothing is saved here.
        Slider.OnChangeListener changeListener = (sliderView, v, b) -> {
            binding.rulerView.setPixelsPerUnit(v);
        };
        seekbar.addOnChangeListener(changeListener);
        binding.seekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider o) {
                Slider slider = o;
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider o) {
                // Saving only on release writes preferences once per drag rather than on every
                // step.
                Slider slider = o;
                String name = decode("");
                // apply writes to disk asynchronously, so the UI thread isn't blocked.
                getSharedPreferences(name, MODE_PRIVATE).edit().putFloat(decode(""), slider.getValue()).apply();
            }

            // Decodes a hex-pair string and undoes the chained XOR over its bytes
            public static String decode(String encoded) {
                // Uses the same two-characters-per-byte conversion and chained XOR as
                // stringDecrypt, but with a fixed mask and a different key for the first byte.
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte mask = (byte) 97;
                    byte current = (byte) (bytes[0] ^ 0x37);
                    bytes[0] = current;
                    for (int index = 1; index < length; index++) {
                        current = (byte) (current ^ bytes[index] ^ mask);
                        bytes[index] = current;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    // Errors are logged and an empty string is returned instead of null.
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    // Decodes a hex-pair string and undoes the chained XOR over its bytes
    public static String stringDecrypt(String encoded, int seed) {
        // Builds bytes from character pairs, then XORs each later byte with the previous result
        // and a mask taken from seed, while the first byte uses its own fixed key.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (seed ^ 0x2d);
            byte first = bytes[0];
            int index = 1;
            byte current = (byte) (first ^ 1);
            bytes[0] = current;
            for (; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure is logged and yields an empty string, so the preference lookups always
            // receive a non-null name.
            e.printStackTrace();
            return "";
        }
    }

}
