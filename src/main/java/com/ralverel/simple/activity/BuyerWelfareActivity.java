package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.movie.activity.ClickRouter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityBuyerWeifareBinding;
import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 买家秀: one random picture at a time; 换一张 loads another, 保存 keeps the one shown.
 */
public class BuyerWelfareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {
    public Bitmap bitmap;
    public String savedPath;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.button1.setOnClickListener(new ClickRouter(3, this));
        binding.button2.setOnClickListener(v -> save());
        loadPicture();
    }

    /** Asks the picture address for a new random picture (never from the cache). */
    public void loadPicture() {
        Glide.with(this).asBitmap().load(stringDecrypt("", 39) + System.currentTimeMillis())
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(new BuyerWelfareImageTarget(new BuyerWelfareActivity$1(this), binding.img));
    }

    public static void handleViewClick(BuyerWelfareActivity activity, View view) {
        activity.loadPicture();
    }

    public static void showPicture(BuyerWelfareActivity activity, Bitmap bitmap) {
        activity.bitmap = bitmap;
        activity.binding.img.setImageBitmap(bitmap);
    }

    private void save() {
        if (bitmap == null) {
            Toast.makeText(context, "还没有图片", Toast.LENGTH_SHORT).show();
            return;
        }
        savedPath = Utils.saveBitmap(bitmap, "/" + getString(2131886135) + "/", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        if (savedPath == null) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{savedPath}, null, (path, uri) -> {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            sendBroadcast(intent);
        });
        Toast.makeText(context, "已保存到 " + savedPath, Toast.LENGTH_SHORT).show();
    }
}
