package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.music.adapter.ClickDispatcher;
import com.ralverel.simple.DataListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureNineBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.NineGridFilter;
import com.ralverel.simple.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.listener.PictureSaveCallback;

/**
 * 九宫格切图: the picked picture is cut into nine square tiles, shown as a moments post, and saved.
 */
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> {

    /** The picture being cut. */
    public static final class Preview {
        public Bitmap result;
    }

    private final Preview preview = new Preview();
    private List<Bitmap> bitmaps;
    private List<ImageView> imageViews;
    private ActivityResultLauncher<String> pickImage;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("九宫格切图");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        imageViews = Arrays.asList(binding.ivImage1, binding.ivImage2, binding.ivImage3, binding.ivImage4,
                binding.ivImage5, binding.ivImage6, binding.ivImage7, binding.ivImage8, binding.ivImage9);
        pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        binding.button1.setOnClickListener(new DataListener(9, this));
        binding.button2.setOnClickListener(new ClickDispatcher(8, this));
    }

    public static void onViewClick(PictureNineActivity activity, View view) {
        activity.pickImage.launch("image/*");
    }

    public static void handleClick(PictureNineActivity activity, View view) {
        if (activity.bitmaps == null) {
            Toast.makeText(activity.context, "请先选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showLoadingDialog(activity.context);
        File folder = new File(FileUtils.getExternalStoragePath() + "/" + activity.getString(2131886135) + "/"
                + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));
        new Thread(new PictureSaveCallback(activity, folder, new ArrayList<>(activity.bitmaps))).start();
    }

    private void onImagePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        if (bitmap == null) {
            Toast.makeText(context, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        cut(bitmap);
    }

    /** Shows the progress and cuts bitmap in the background; the dispatchers put the tiles on screen. */
    public void cut(Bitmap bitmap) {
        preview.result = bitmap;
        binding.layoutProgress.setVisibility(View.VISIBLE);
        binding.layoutResult.setVisibility(View.VISIBLE);
        NineGridFilter filter = new NineGridFilter();
        filter.bitmap = bitmap;
        filter.setCallback(new PictureNineActivity$1(this));
        filter.start();
    }

    /** Writes the tiles as 1.png .. 9.png into folder and has the media scanner index them. */
    public static void savePictures(PictureNineActivity activity, File folder, ArrayList pictures) {
        folder.mkdirs();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            File file = new File(folder, (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) pictures.get(i)).compress(Bitmap.CompressFormat.PNG, 100, out);
                paths.add(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (String path : paths) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(path)));
            activity.sendBroadcast(intent);
        }
        activity.runOnUiThread(() -> {
            if (Utils.loadingDialog != null) {
                Utils.loadingDialog.dismiss();
            }
            activity.binding.tvResult.setText(folder.getAbsolutePath());
            Toast.makeText(activity.context, "已保存 " + paths.size() + " 张到 " + folder.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        });
    }

    public static List<Bitmap> getBitmaps(PictureNineActivity activity) {
        return activity.bitmaps;
    }

    public static void setBitmaps(PictureNineActivity activity, List list) {
        activity.bitmaps = list;
    }

    public static List<ImageView> getImageViews(PictureNineActivity activity) {
        return activity.imageViews;
    }

    public static List<ImageView> getDisplayViews(PictureNineActivity activity) {
        return activity.imageViews;
    }

    public static Preview getPreview(PictureNineActivity activity) {
        return activity.preview;
    }
}
