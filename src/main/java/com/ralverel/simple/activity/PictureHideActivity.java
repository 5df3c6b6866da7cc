package com.ralverel.simple.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.inputmethod.CallbackDispatcher;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureHideBinding;
import com.ralverel.simple.utils.ArgbPixelHost;
import com.ralverel.simple.utils.GrayscaleWriter;
import com.ralverel.simple.utils.IndexedPixelWriter;
import com.ralverel.simple.utils.InvertedArgbWriter;
import com.ralverel.simple.utils.PixelMapper;
import com.ralverel.simple.utils.PixelSetter;
import com.ralverel.simple.utils.Utils;

import java.io.InputStream;

/**
 * 幻影坦克: the first picture shows on a white background, the second on a black one.
 */
public class PictureHideActivity extends BaseActivity<ActivityPictureHideBinding> {
    public Bitmap frontBitmap;
    public Bitmap backBitmap;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("幻影坦克");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ActivityResultLauncher<String> pickFront = registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(0, this));
        ActivityResultLauncher<String> pickBack = registerForActivityResult(new ActivityResultContracts.GetContent(), this::loadBackImage);
        binding.button1.setOnClickListener(new LauncherClickListener2(pickFront, 1));
        binding.button2.setOnClickListener(new ClassDescriptor(pickBack, 1));
        binding.button3.setOnClickListener(new MultiActionClickListener(8, this));
    }

    public static void launchImagePicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onSelectClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void loadImage(PictureHideActivity activity, Uri uri) {
        Bitmap bitmap = activity.decode(uri);
        if (bitmap != null) {
            activity.frontBitmap = bitmap;
            activity.binding.image1.setImageBitmap(bitmap);
        }
    }

    private void loadBackImage(Uri uri) {
        Bitmap bitmap = decode(uri);
        if (bitmap != null) {
            backBitmap = bitmap;
            binding.image2.setImageBitmap(bitmap);
        }
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void lambda$setupClickListeners$1$PictureHideActivity(PictureHideActivity activity, View view) {
        if (activity.frontBitmap == null || activity.backBitmap == null) {
            Toast.makeText(activity.context, "请先选择两张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showLoadingDialog(activity.context);
        new Thread(new PictureHideActivity$1(activity)).start();
    }

    /** Grey version of a bitmap, with each grey level looked up in the palette. */
    private static int[] greyLevels(Bitmap source, int[] palette) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] grey = new int[width * height];
        ArgbPixelHost.forEachPixel(source, new GrayscaleWriter(width, grey));
        Bitmap greyBitmap = ArgbPixelHost.toBitmap(grey, width, height);
        int[] mapped = new int[width * height];
        ArgbPixelHost.forEachPixel(greyBitmap, new IndexedPixelWriter(mapped, palette, width));
        return mapped;
    }

    /**
     * Makes the hidden picture: grey levels of front are lifted to 128..255, those of back pressed to 0..127;
     * each pixel gets alpha 255 - front + back and grey 255 * back / alpha, so that over white it shows front
     * and over black it shows back. back is scaled to the size of front.
     */
    public static Bitmap makeHiddenImage(Bitmap front, Bitmap back) {
        int width = front.getWidth();
        int height = front.getHeight();
        Bitmap scaledBack = Bitmap.createScaledBitmap(back, width, height, true);
        int[] light = new int[256];
        int[] dark = new int[256];
        for (int i = 0; i < 256; i++) {
            light[i] = 128 + i / 2;
            dark[i] = i / 2;
        }
        int[] frontLevels = greyLevels(front, light);
        int[] backLevels = greyLevels(scaledBack, dark);
        Bitmap frontLight = ArgbPixelHost.toBitmap(frontLevels, width, height);
        Bitmap backDark = ArgbPixelHost.toBitmap(backLevels, width, height);

        int[] inverted = new int[width * height];
        ArgbPixelHost.forEachPixel(frontLight, new InvertedArgbWriter(width, inverted));
        int[] alphaLevels = new int[width * height];
        int[] alphaMask = new int[width * height];
        for (int i = 0; i < alphaLevels.length; i++) {
            int alpha = Math.min(255, (inverted[i] & 0xFF) + (backLevels[i] & 0xFF));
            alphaLevels[i] = 0xFF000000 | (alpha << 16) | (alpha << 8) | alpha;
            alphaMask[i] = alpha << 24;
        }
        Bitmap alphaGrey = ArgbPixelHost.toBitmap(alphaLevels, width, height);
        Bitmap alphaMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        alphaMap.setPixels(alphaMask, 0, width, 0, 0, width, height);

        int[] colors = new int[width * height];
        ArgbPixelHost.forEachPixel(alphaGrey, new PixelMapper(backDark, colors, width));
        Bitmap colorMap = ArgbPixelHost.toBitmap(colors, width, height);

        int[] result = new int[width * height];
        ArgbPixelHost.forEachPixel(colorMap, new PixelSetter(alphaMap, result, width));
        Bitmap hidden = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        hidden.setPixels(result, 0, width, 0, 0, width, height);
        return hidden;
    }

    public static void showSaved(PictureHideActivity activity, Bitmap hidden, String path) {
        activity.binding.img.setImageBitmap(hidden);
        Toast.makeText(activity.context, "已保存到 " + path, Toast.LENGTH_SHORT).show();
    }
}
