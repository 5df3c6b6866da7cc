package com.ralverel.simple.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.adapter.AvatarMakeAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityAvatarMakeBinding;
import com.ralverel.simple.databinding.DialogSaveFileBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.media.events.MultiEventRouter;

/**
 * 头像制作: a picked photo under a frame of the material pack ("头像素材.zip", downloaded once and unpacked to
 * /&lt;app&gt;/头像素材/), saved as one picture.
 */
public class AvatarMakeActivity extends BaseActivity<ActivityAvatarMakeBinding> {

    /** A tap on a frame of the list puts it over the photo. */
    public static final class AvatarListCallback {
        public final AvatarMakeActivity outer;

        public AvatarListCallback(AvatarMakeActivity outer) {
            this.outer = outer;
        }

        public static String decryptString(String hex) {
            return AvatarMakeActivity$3.decodeString(hex);
        }
    }

    private HashMap<String, String> currentItem;
    private ArrayList<HashMap<String, String>> itemList = new ArrayList<>();
    public Bitmap photo;
    public Bitmap frame;
    public String savedPath;
    private DialogSaveFileBinding saveBinding;
    private String saveFolder;
    private String downloadName;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new IndexedClickListener(0));
        ActivityResultLauncher<String> pickPhoto = registerForActivityResult(new ActivityResultContracts.GetContent(), new MultiEventRouter(5, this));
        binding.button1.setOnClickListener(new LauncherClickListener2(pickPhoto, 0));
        binding.button2.setOnClickListener(v -> save());
        binding.webview.setDownloadListener(new ActivityDownloadListener(this, 0));
        Aria.download(this).register();
        loadMaterials();
    }

    /** The folder of the unpacked material pack. */
    public String materialFolder() {
        return FileUtils.getExternalStoragePath() + AvatarMakeActivity$3.decodeString("75") + getString(R.string.app_name)
                + AvatarMakeActivity$3.decodeString("75d25908497e14704b0c5e6315a7");
    }

    /** Lists the frames of the material folder, or offers to download the pack when there are none. */
    public void loadMaterials() {
        List<File> files = listFileSortByModifyTime(materialFolder());
        itemList.clear();
        if (files.isEmpty()) {
            Download(context, AvatarMakeActivity$3.decodeString("be442b7b4d18424b0c5e6315"),
                    AvatarMakeActivity$3.decodeString("bc622e545d3b7e4b267675204f4b0c5e63156e68097b4715414b287c5f00487d23447a2447442b7b4d18406d0670771c7d73264059236153165e451844411a406b24"),
                    AvatarMakeActivity$3.decodeString("bf5908497e14704b0c5e6315a64c0b01"),
                    FileUtils.getExternalStoragePath() + AvatarMakeActivity$3.decodeString("75") + getString(R.string.app_name) + AvatarMakeActivity$3.decodeString("75"),
                    AvatarMakeActivity$3.decodeString("bf5908497e14704b0c5e6315a64c0b01"));
            return;
        }
        for (File file : files) {
            setCurrentItem(this, new HashMap<>());
            getCurrentItem(this).put(AvatarMakeActivity$3.decodeString("34171410"), file.toString());
            getItemList(this).add(getCurrentItem(this));
        }
        showMaterials();
    }

    /** Shows the frames; a tap puts one over the photo. */
    public void showMaterials() {
        AvatarMakeAdapter adapter = new AvatarMakeAdapter((ArrayList) itemList);
        adapter.setOnItemClickListener((view, position, item) -> chooseFrame(String.valueOf(((HashMap) item).get(AvatarMakeActivity$3.decodeString("34171410")))));
        binding.rv.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rv.setAdapter(adapter);
    }

    public void chooseFrame(String path) {
        try (InputStream in = new java.io.FileInputStream(path)) {
            frame = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            frame = null;
        }
        binding.image2.setImageBitmap(frame);
    }

    /** Files of a folder, oldest first; hidden files (.nomedia) left out. */
    public static List<File> listFileSortByModifyTime(String folder) {
        File[] files = new File(folder).listFiles(file -> file.isFile() && !file.getName().startsWith("."));
        if (files == null) {
            return new ArrayList<>();
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        Collections.sort(list, Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
        return list;
    }

    /** Tells that the material pack is missing; 下载 opens the page it is downloaded from. */
    public void Download(Context context, String title, String message, String fileName, String folder, String packName) {
        downloadName = packName;
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton(title, (dialog, which) -> {
                    binding.webview.setVisibility(View.VISIBLE);
                    binding.webview.loadUrl(stringDecrypt("", 51));
                })
                .show();
    }

    /** The web page started a download: ask under which name to keep it. */
    public static void startDownload(AvatarMakeActivity activity, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DialogSaveFileBinding saveBinding = DialogSaveFileBinding.inflate(LayoutInflater.from(activity.context));
        String name = activity.downloadName != null ? activity.downloadName : URLUtil.guessFileName(url, contentDisposition, mimetype);
        saveBinding.textInputEditText.setText(name);
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                .setTitle(AvatarMakeActivity$3.decodeString("be442b7b4d18424b0c5e6315"))
                .setView(saveBinding.getRoot())
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new SaveFileClickListener(activity, saveBinding, name, url, dialog, activity.context, 0)));
        dialog.show();
    }

    /** Downloads url into the app folder under the typed name; when done it is unpacked (AvatarFileRunnable). */
    public static void saveFile(AvatarMakeActivity activity, DialogSaveFileBinding saveBinding, String fileName, String url, AlertDialog dialog, Context context, View view) {
        String typed = String.valueOf(saveBinding.textInputEditText.getText()).trim();
        if (typed.isEmpty()) {
            saveBinding.textInputLayout.setError("请输入文件名");
            return;
        }
        dialog.dismiss();
        activity.saveBinding = saveBinding;
        activity.saveFolder = AvatarMakeActivity$3.decodeString("75") + activity.getString(R.string.app_name) + AvatarMakeActivity$3.decodeString("75");
        Aria.download(activity).load(url).ignoreCheckPermissions().ignoreFilePathOccupy()
                .setFilePath(FileUtils.getExternalStoragePath() + activity.saveFolder + typed).create();
        Toast.makeText(context, "开始下载 " + typed, Toast.LENGTH_SHORT).show();
    }

    public void taskComplete(DownloadTask task) {
        if (saveBinding != null) {
            new Thread(new AvatarFileRunnable(new AvatarMakeActivity$3(this), saveFolder, saveBinding, context,
                    String.valueOf(saveBinding.textInputEditText.getText()))).start();
        }
    }

    public void taskFail(DownloadTask task) {
        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
    }

    public static void launchImagePicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onImagePicked(AvatarMakeActivity activity, Uri uri) {
        if (uri == null) {
            return;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            activity.photo = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity.photo != null) {
            activity.binding.image1.setImageBitmap(activity.photo);
        }
    }

    public static void onButtonClick(View view) {
        ((Activity) view.getContext()).onBackPressed();
    }

    /** The photo, cropped to the centre and scaled to the frame's size, with the frame drawn over it. */
    public static Bitmap compose(Bitmap photo, Bitmap frame) {
        int width = frame != null ? frame.getWidth() : Math.min(photo.getWidth(), photo.getHeight());
        int height = frame != null ? frame.getHeight() : width;
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        float scale = Math.max((float) width / photo.getWidth(), (float) height / photo.getHeight());
        int cropWidth = Math.round(width / scale);
        int cropHeight = Math.round(height / scale);
        int left = (photo.getWidth() - cropWidth) / 2;
        int top = (photo.getHeight() - cropHeight) / 2;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(photo, new Rect(left, top, left + cropWidth, top + cropHeight), new Rect(0, 0, width, height), paint);
        if (frame != null) {
            canvas.drawBitmap(frame, 0, 0, paint);
        }
        return out;
    }

    private void save() {
        if (photo == null) {
            Toast.makeText(context, "请先选择照片", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap avatar = compose(photo, frame);
        savedPath = Utils.saveBitmap(avatar, AvatarMakeActivity$3.decodeString("75") + getString(R.string.app_name) + AvatarMakeActivity$3.decodeString("75"),
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        if (savedPath != null) {
            MediaScannerConnection.scanFile(context, new String[]{savedPath}, null, new MediaScanListener2(this, savedPath, 0));
        } else {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onImageScanned(AvatarMakeActivity activity, String path, String filePath, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        activity.context.sendBroadcast(intent);
        activity.runOnUiThread(() -> Toast.makeText(activity.context, "已保存到 " + path, Toast.LENGTH_SHORT).show());
    }

    public static HashMap<String, String> getCurrentItem(AvatarMakeActivity activity) {
        return activity.currentItem;
    }

    public static void setCurrentItem(AvatarMakeActivity activity, HashMap<String, String> item) {
        activity.currentItem = item;
    }

    public static ArrayList<HashMap<String, String>> getItemList(AvatarMakeActivity activity) {
        return activity.itemList;
    }
}
