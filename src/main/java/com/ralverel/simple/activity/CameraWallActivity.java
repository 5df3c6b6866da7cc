/*
 * Lets the user turn on a live wallpaper served by CameraWallpaperService, subject to a
 * camera-permission check. initActivity hides the permission card when ImagePicker.hasPermission
 * already reports the camera permission. The card's button opens an ImagePicker set up with that
 * permission; its callback either starts an activity for result or hides the card. The wallpaper
 * button checks the permission again and either opens the system live-wallpaper chooser or shows a
 * toast.
 */
package com.ralverel.simple.activity;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityCameraWallBinding;
import com.ralverel.simple.service.CameraWallpaperService;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;

import imagepicker.ActivityLauncher;
import imagepicker.ImagePicker;
import imagepicker.IntentCreator;
import imagepicker.PickerCallback;

public class CameraWallActivity extends BaseActivity<ActivityCameraWallBinding> {

    /**
     * A new picker is built on each click, and both callbacks act only when restartApp is true.
     */
    private void openPicker(View v) {
        ImagePicker picker = new ImagePicker(this);
        picker.setTitle(Manifest.permission.CAMERA);

        picker.setCallback(new PickerCallback() {
            @Override
            public void onImagesSelected(@NonNull ArrayList list, boolean restartApp) {
                if (restartApp) {
                    Intent intent = IntentCreator.createIntent(CameraWallActivity.this, list);
                    // Any result comes back under request code 1025.
                    ActivityLauncher.startForResult(new ActivityLauncher.ActivityCallback(CameraWallActivity.this), intent, 1025);
                }
            }

            @Override
            public void onImagesCleared(@NonNull ArrayList list, boolean restartApp) {
                if (restartApp) {
                    // The delayed transition starts before the visibility change so that hiding
                    // the card is animated.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.qxCard.setVisibility(View.GONE);
                }
            }
        });
    }


    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onSetWallpaperClick(View v) {
        // Checked at click time because the permission can change after initActivity hid or showed
        // the card.
        if (ImagePicker.hasPermission(this, Manifest.permission.CAMERA)) {
            try {
                // ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT opens the
                // system preview for this service; the try catches a failed start, such as no
                // activity handling the action, and logs it.
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, CameraWallpaperService.class));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, stringDecrypt("", 47), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pair-to-byte decoding as the other activities, but here the first byte is XORed with 56
     * and later bytes with (key ^ 72); for key 47 that is 47 ^ 72 = 103.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            // 十六进制字符串转换成普通字符串
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] plainBytes = new byte[len];
            for( int i = 0; i < len; i++){
                int high = "".indexOf(chars[i * 2]) << 4;
                plainBytes[i] = (byte) ("".indexOf(chars[1 + i * 2]) | high);
            }
            byte head = (byte) (key ^ 72);
            byte val = (byte) (plainBytes[0] ^ 56);
            plainBytes[0] = val;
            for( int i = 1; i < len; i++){
                val = (byte) (plainBytes[i] ^ val ^ head);
                plainBytes[i] = val;
            }
            return new String(plainBytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Static forwarders to the private click handlers.
     */
    public static void openPicker(CameraWallActivity activity, View view) {
        activity.openPicker(view);
    }

    public static void onSetWallpaperClick(CameraWallActivity activity, View view) {
        activity.onSetWallpaperClick(view);
    }

    public static void onBackClick(CameraWallActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar i = ImmersionBar.with(this);
        i.transparentStatusBar();
        // The toolbar is registered as ImmersionBar's title bar before init so the bar settings
        // apply to it.
        i.titleBar(binding.toolbar);
        i.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        i.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        i.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 47));
        // The navigation icon calls onBackPressed, the same action as onBackClick.
        binding.ctl.setSubtitle(stringDecrypt("", 47));binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 10);
        // 已有权限时隐藏提示卡
        if (ImagePicker.hasPermission(this, Manifest.permission.CAMERA)) {
            binding.qxCard.setVisibility(View.GONE);
        }
        // Both buttons call the private handlers directly.
        binding.qx.setOnClickListener(v -> openPicker(v));
        binding.button1.setOnClickListener(v -> onSetWallpaperClick(v));
    }
}
