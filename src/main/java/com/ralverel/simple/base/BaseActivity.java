/*
 * Base activity for screens backed by a ViewBinding of type T. onCreate first reads a theme name
 * and a window-style flag from the private "config" preferences and applies both before
 * super.onCreate. It then builds the subclass's binding, sets its root as the content view, stores
 * the activity as context and calls initActivity. Back presses finish through
 * supportFinishAfterTransition, and onStop on newer platforms forces a state save while the
 * activity is not finishing.
 */
package com.ralverel.simple.base;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.HashMap;

import window.WindowStyleHelper;

import app.pkgdata.StringHelper;
import com.ralverel.simple.R;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    // Each character pair encodes one byte; the bytes are then un-chained with a running XOR.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // The input is read in pairs, so an odd length drops its last character: 7 characters
            // give 3 bytes.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 4);
            // The first byte is only XORed with a fixed constant. Each later byte becomes previous
            // output ^ input ^ mask, so every output byte depends on all bytes before it. An empty
            // input has no bytes[0], so this line throws and the catch block's fallback is
            // returned.
            byte current = (byte) (bytes[0] ^ 0x70);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Null until onCreate has run; subclasses may use it from initActivity onward.
     */
    public T binding;

    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The stored "theme" value must be one of these six keys. When nothing is stored, the
        // default key is used. The style is applied before super.onCreate and inflation, so
        // inflated views pick it up.
        HashMap<String, Integer> themes = new HashMap<>();
        themes.put("粉色", R.style.ThemePink);
        themes.put("红色", R.style.ThemeRed);
        themes.put("绿色", R.style.ThemeGreen);
        themes.put("紫色", R.style.ThemePurple);
        themes.put("蓝色", R.style.ThemeBlue);
        themes.put("默认", R.style.ThemeDefault);
        getTheme().applyStyle(themes.get(getSharedPreferences("config", Context.MODE_PRIVATE).getString("theme", "默认")), true);
        // Defaults to true, so the helper runs unless the preference was explicitly set to false.
        // It also runs before super.onCreate.
        boolean applyWindowStyle = getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("window_style", true);
        if (applyWindowStyle) {
            WindowStyleHelper.applyWindowStyle(this);
        }
        super.onCreate(savedInstanceState);
        // The concrete subclass's class goes to StringHelper with this activity's inflater and no
        // parent. The unchecked cast means the result must really be the subclass's T.
        binding = (T) StringHelper.inflateBinding(getClass(), LayoutInflater.from(this), null);
        setContentView(binding.getRoot());
        context = this;
        // Called last, so binding, the content view and context are all ready when subclass setup
        // runs.
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);

    /**
     * The lint warning is suppressed because super.onBackPressed is not called; finishing goes
     * through supportFinishAfterTransition instead.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    @Override
    public void onStop() {
        // Only on API 29 and above, and only while the activity is not finishing, is state saved
        // into a fresh Bundle before super.onStop.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            if (!isFinishing()){
                new Instrumentation().callActivityOnSaveInstanceState(this,new Bundle());
            }
        }
        super.onStop();

    }
}
