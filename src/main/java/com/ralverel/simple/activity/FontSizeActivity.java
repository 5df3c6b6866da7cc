/*
 * Lets the user pick one of five font scales and write it to the system "font_scale" setting.
 * initActivity styles the bars, hides the permission card when WRITE_SETTINGS is already granted,
 * preselects the toggle button that matches the current scale, and wires the listeners. Toggle
 * changes only record the chosen value in selectedScale. Nothing is written until the apply or
 * reset button runs, and both of those check the permission first and show a toast when it is
 * missing. The card's button starts the permission request, which hides the card on grant or opens
 * a settings screen on denial.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityFontSizeBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;

import permissions.ActivityStarter;
import permissions.PermissionCallback;
import permissions.PermissionRequest;
import permissions.PermissionSettings;

public class FontSizeActivity extends BaseActivity<ActivityFontSizeBinding> {
    /**
     * One-element array holding the scale picked on the toggle group. It starts at 1, so applying
     * without any selection writes the default scale.
     */
    private final Float[] selectedScale = {1f};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",116));
        binding.ctl.setSubtitle(stringDecrypt("",116));
        binding.toolbar.setNavigationOnClickListener(v -> goBack());
        Utils.applyInsetListener(binding.linear,10);

        // With the permission already held, the card asking for it is hidden.
        if (PermissionRequest.isGranted(this, "android.permission.WRITE_SETTINGS")) binding.qxCard.setVisibility(View.GONE);
        // A missing setting makes getFloat throw, which skips preselection entirely.
        try {
            // Each exact comparison checks at most one button; a scale matching none of the five
            // leaves the group unchecked. The checked listener is only added further down, so this
            // preselection does not update selectedScale.
            if (Settings.System.getFloat(getContentResolver(), "font_scale")==0.7f) binding.toggle.check(R.id.b1);
            if (Settings.System.getFloat(getContentResolver(), "font_scale")==0.85f) binding.toggle.check(R.id.b2);
            if (Settings.System.getFloat(getContentResolver(), "font_scale")==1.0f) binding.toggle.check(R.id.b3);
            if (Settings.System.getFloat(getContentResolver(), "font_scale")==1.15f) binding.toggle.check(R.id.b4);
            if (Settings.System.getFloat(getContentResolver(), "font_scale")==1.3f) binding.toggle.check(R.id.b5);
        }catch (Settings.SettingNotFoundException e){
            e.printStackTrace();
        }
        binding.qx.setOnClickListener(this::openPicker);
        binding.toggle.addOnButtonCheckedListener(this::updateScale);
        binding.button1.setOnClickListener(this::resetFontSize);
        binding.button2.setOnClickListener(this::applyFontSize);
    }

    private void goBack() {
        onBackPressed();
    }

    private void openPicker(View view) {
        PermissionRequest acp = new PermissionRequest(this);
        acp.permission("android.permission.WRITE_SETTINGS");
        // Both callbacks act only when their boolean flag is true; otherwise nothing happens.
        acp.request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull ArrayList files, boolean enumIsPermissionDenied) {
                if (enumIsPermissionDenied) {
                    // The delayed transition animates the layout change caused by hiding the card.
                    TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition());
                    binding.qxCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDenied(@NonNull ArrayList files, boolean enumIsPermissionDenied) {
                if (enumIsPermissionDenied) {
                    // Builds a settings intent for the listed permissions and starts it with
                    // request code 1025.
                    Intent QXC = PermissionSettings.getSettingsIntent(FontSizeActivity.this, files);
                    ActivityStarter.startForResult(new ActivityStarter.ActivityDelegate(FontSizeActivity.this), QXC, 1025);
                }
            }
        });
    }

    /**
     * Static forwarder that passes its arguments straight to the given activity's updateScale.
     */
    public static void lambda$setupToggleGroup$2$FontSizeActivity(FontSizeActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        activity.updateScale(group, checkedId, isChecked);
    }

    private void updateScale( MaterialButtonToggleGroup group,  int checkedId,  boolean isChecked) {
        // Only checked events change the value, so an uncheck leaves the previous scale in place.
        // For example, checking b4 stores 1.15, which applyFontSize later writes.
        if(checkedId==R.id.b1&&isChecked) selectedScale[0] =0.7f;
        if(checkedId==R.id.b2&&isChecked) selectedScale[0] =0.85f;
        if(checkedId==R.id.b3&&isChecked) selectedScale[0] =1f;
        if(checkedId==R.id.b4&&isChecked) selectedScale[0] =1.15f;
        if(checkedId==R.id.b5&&isChecked) selectedScale[0] =1.3f;
    }

    /**
     * Always writes scale 1 regardless of selectedScale, and leaves the toggle group's selection
     * unchanged.
     */
    private void resetFontSize(View view){
        if (PermissionRequest.isGranted(this, "android.permission.WRITE_SETTINGS")) {
            // A failed write is printed and ignored, so the user gets no feedback.
            try {
                Settings.System.putFloat(getContentResolver(), "font_scale", 1f);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else Toast.makeText(context,stringDecrypt("",116),Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes whatever selectedScale holds at the moment of the click.
     */
    private void applyFontSize(View view){
        if (PermissionRequest.isGranted(this, "android.permission.WRITE_SETTINGS")) {
            try {
                Settings.System.putFloat(getContentResolver(), "font_scale", selectedScale[0]);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            Toast.makeText(context,stringDecrypt("",116),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads str as pairs of characters, and each pair is looked up in a table to form the high and
     * low halves of one byte. The first byte is then XORed with a fixed constant. Each later byte
     * is XORed with the already transformed previous byte and a key taken from the second
     * argument. Any exception returns an empty string; an odd final character is ignored.
     */
    public static String stringDecrypt(String str,int file){
        try {
            int length=str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] decoded= new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                decoded[i] = (byte) ("".indexOf(hexChars[pos]) << 4 | "".indexOf(hexChars[pos + 1]));
            }

            byte dl=(byte) (file^'8');
            decoded[0]=(byte) (decoded[0]^'g');
            for (int i = 1; i < length; i++) {
                // The previous byte used here has already been changed, so each output byte
                // depends on all earlier ones.
                decoded[i]=(byte) (decoded[i]^decoded[i-1]^dl);
            }
            return new String(decoded, "");

        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }


}
