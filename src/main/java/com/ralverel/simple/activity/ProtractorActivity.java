/*
 * Shows a full-screen camera preview behind the protractor screen, switched on and off by a
 * two-button toggle and by the activity's resume and pause. A preview starts only once the surface
 * exists: startPreview either opens the camera through the shared CameraHelper singleton or
 * registers this activity as the holder callback, and surfaceCreated then opens it. stopPreview
 * stops the helper's preview, passes false to LayoutCallback's target and releases the camera. The
 * camera permission is checked at start-up, and if it is missing a rationale dialog leads to a
 * PermissionRequester whose result can start the preview.
 */
package com.ralverel.simple.activity;

import android.app.Application;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityProtractorBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import camera.CameraHelper;
import camera.LayoutCallback;
import permission.PermissionRequester;
import permission.PermissionUtils;

public class ProtractorActivity extends BaseActivity<ActivityProtractorBinding> implements

        SurfaceHolder.Callback {

    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed, and decides whether startPreview can open
     * the camera at once or must wait for the holder callback.
     */
    private boolean hasSurface;
    /**
     * Display size in pixels, read once in initView.
     */
    private int screenWidth, screenHeight;
    /**
     * Rationale dialog, built on first need and then reused so repeated requests don't stack new
     * dialogs.
     */
    private AlertDialog mAlertDialog;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Hides the status and navigation bars and lays the content under them so the preview
        // fills the screen.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        initView();
        // The toggle is wired before asking, so a grant can start the preview straight away.
        if (!checkPermission()) {
            requestPermission();
        }
    }

    private void initView() {
        Application application = getApplication();
        // The helper is a process-wide singleton, created once from the application context rather
        // than from this activity.
        if (CameraHelper.instance == null) {
            CameraHelper.instance = new CameraHelper(application);
        }
        // Starts false, and the surface callback sets it once the holder's surface exists.
        hasSurface = false;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Only a newly checked button acts: b1 shows the surface and starts the preview, b2 hides
        // it and releases the camera, and uncheck events are ignored.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.b1 && isChecked) {
                if (binding.surface != null) {
                    binding.surface.setVisibility(View.VISIBLE);
                }
                startPreview();
            }
            if (checkedId == R.id.b2 && isChecked) {
                if (binding.surface != null) {
                    binding.surface.setVisibility(View.INVISIBLE);
                }
                stopPreview();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Failures while reopening the camera are logged, not thrown, so resuming doesn't crash
        // the screen.
        try {
            startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startPreview() {
        SurfaceHolder surfaceHolder = binding.surface.getHolder();
        // With a live surface the camera opens now; otherwise this activity is registered and
        // surfaceCreated opens it later.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Push-buffer type matters only on older platforms, where a camera preview needs it,
            // and newer ones ignore it.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing in onPause frees the camera for other apps while this screen is hidden.
        try {
            stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPreview() {
        CameraHelper.instance.stopPreview();
        CameraHelper cameraHelper = CameraHelper.instance;
        // Only a camera that is still open is released, and the field is cleared afterwards so a
        // second stop does nothing.
        if (cameraHelper.camera != null) {
            // Reflectively pass false to the helper's target before the camera is released
            Object target = LayoutCallback.target;
            if (target != null) {
                try {
                    LayoutCallback.invoke(target, LayoutCallback.method, Boolean.FALSE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cameraHelper.camera.release();
            cameraHelper.camera = null;
        }
    }

    @Override
    public void onDestroy() {
        // Only stops the preview; onPause normally runs first and has already released the camera.
        CameraHelper.instance.stopPreview();
        super.onDestroy();
    }

    /**
     * Checks only the camera permission and returns true when it is already granted.
     */
    private boolean checkPermission() {
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add("android.permission.CAMERA");
        return PermissionUtils.hasPermissions(this, permissionList);
    }

    private void requestPermission() {
        if (mAlertDialog == null) {
            mAlertDialog = new MaterialAlertDialogBuilder(this)
                    .setTitle(stringDecrypt("", 82))
                    .setMessage(stringDecrypt("", 82))
                    .setPositiveButton("确定", this::handleRationaleConfirm)
                    .setNegativeButton("取消", this::handleRationaleCancel)
                    .create();
        }
        // Showing is skipped while the dialog is already up, so a second call has no visible
        // effect.
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Confirming closes the rationale and asks the system for the camera permission, with the
     * answer delivered to handlePermissionResult.
     */
    private void handleRationaleConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionRequester requester = new PermissionRequester(this);
        requester.addPermission("android.permission.CAMERA");
        requester.request(this::handlePermissionResult);
    }

    /**
     * Declining ends the activity instead of leaving it open without a preview.
     */
    private void handleRationaleCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        supportFinishAfterTransition();
    }

    /**
     * A grant shows a toast and starts the preview at once, while a refusal shows a toast and
     * leaves the preview off.
     */
    private void handlePermissionResult(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            Toast.makeText(context, stringDecrypt("", 82), Toast.LENGTH_SHORT).show();
            startPreview();
        } else {
            Toast.makeText(context, stringDecrypt("", 82), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder sh) {
        // The guard keeps a repeated callback from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(sh);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag makes the next startPreview wait for a fresh surfaceCreated.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // Open and hardware errors are logged, so a busy or missing camera leaves a blank
            // surface rather than crashing.
            CameraHelper.instance.openDriver(surfaceHolder);
        } catch (IOException | RuntimeException ioe) {
            ioe.printStackTrace();
        }
    }

    // Decodes a hex-pair string and undoes the chained XOR over its bytes
    public static String stringDecrypt(String encoded, int seed) {
        // Each pair of characters becomes one byte, the first giving the high four bits and the
        // second the low four.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Every byte after the first is XORed with the previous decoded byte and a mask
            // derived from seed, so each byte depends on all before it.
            byte mask = (byte) (seed ^ 0x6c);
            byte current = (byte) (bytes[0] ^ 0xa);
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
     * Static bridges forward to the private handlers, letting code outside the class invoke them
     * with an explicit activity.
     */
    public static void onPermissionRationaleConfirm(ProtractorActivity activity, DialogInterface dialog, int which) {
        activity.handleRationaleConfirm(dialog, which);
    }

    public static void onPermissionResult(ProtractorActivity activity, ArrayList permissions, boolean allGranted) {
        activity.handlePermissionResult(permissions, allGranted);
    }
}
