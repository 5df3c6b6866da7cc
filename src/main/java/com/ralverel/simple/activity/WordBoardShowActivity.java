/*
 * Shows the text passed in the intent full screen with the system bars hidden, using the colours
 * and size chosen in WordBoardActivity. Each extra has a default, so missing extras give white
 * text at size 120 on black.
 */
package com.ralverel.simple.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityWordBoardShowBinding;

public class WordBoardShowActivity extends BaseActivity<ActivityWordBoardShowBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Both bars are hidden and the layout is made full screen before init() applies these
        // settings.
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();

        
        binding.txt.setText(getIntent().getStringExtra("text"));
        binding.txt.setTextColor(getIntent().getIntExtra("textColor", -1));
        // The int size is passed to TextView.setTextSize(float), which reads it in sp units.
        binding.txt.setTextSize(getIntent().getIntExtra("size", 120));
        binding.txt.setBackgroundColor(getIntent().getIntExtra("backColor", -16777216));
    }

    // Decodes a hex string and undoes the chained XOR with the given key.
    public static String stringDecrypt(String encryptedString, int key) {
        try {
            byte[] encOut = new byte[encryptedString.length() / 2];
            for (int i = 0; i < encOut.length * 2; i += 2) {
                encOut[i/2] = (byte)(("".indexOf(encryptedString.toCharArray()[i]) << 4) | "".indexOf(encryptedString.toCharArray()[i + 1]));
            }
            // skey is key ^ 38, and each later byte is chained to the already decoded byte before
            // it.
            byte skey = (byte)(key ^ 38);
            encOut[0] = (byte)(encOut[0] ^ 106);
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
