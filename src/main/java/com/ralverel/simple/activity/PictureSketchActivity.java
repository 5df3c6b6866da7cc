/*
 * Lets the user pick an image, shows it in an image view through Glide with a SketchTransformation
 * applied, and saves what the view shows as a PNG. A GetContent launcher registered in
 * initActivity delivers the chosen Uri to onImagePicked, which decodes it into the bitmap field.
 * onSaveClick refuses to go on while that field is null; otherwise it shows a loading dialog and
 * starts a SketchSaveTask on a new thread. saveImage writes the view's bitmap and asks the media
 * scanner to index it, and onSaveComplete broadcasts the Uri it receives and dismisses the loading
 * dialog.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.LayoutChangeAnimator;
import androidx.profileinstaller.SketchSaveTask;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureSketchBinding;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.bumptech.glide.request.RequestOptions;

import app.clicklisteners.DialogClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import transformations.SketchTransformation;

public class PictureSketchActivity extends BaseActivity<ActivityPictureSketchBinding> {
    /**
     * Null until a picked image decodes; onSaveClick uses it as its "something was picked" check,
     * and a later pick that fails to decode leaves the earlier bitmap here.
     */
    private Bitmap bitmap = null;

    private void onImagePicked(Uri uri) {
        if (uri != null) {
            LayoutChangeAnimator.animateNextChange(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            final String filePath = FileUtils.getPath(context, uri);
            // decodeFile returns null when the path cannot be decoded; the card is already visible
            // by then, so it stays shown with the view's previous content.
            Bitmap picked = BitmapFactory.decodeFile(filePath);
            if (picked == null) {
                return;
            }
            // copy(..., true) gives a mutable ARGB_8888 bitmap separate from the decoded one.
            bitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
            Glide.with(PictureSketchActivity.this).asBitmap().load(bitmap)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .apply(new RequestOptions().transform(new SketchTransformation()))
                    .into(binding.img);
        }
    }

    private void handleBackClickInstance(View view) {
        onBackPressed();
    }

    private static void openImagePicker(ActivityResultLauncher launcher, View view) {
        launcher.launch(stringDecrypt("", 118));
    }

    private void showSavedToast(String str) {
        // Utils.replaceText is given the base path and an empty replacement, so the toast shows
        // where the file went relative to that base.
        Toast.makeText(context, stringDecrypt("", 118) + Utils.replaceText(str, FileUtils.getBasePath(), ""), Toast.LENGTH_SHORT).show();
    }

    private void onSaveComplete(String str, String str2, Uri uri) {
        Intent intent = new Intent(stringDecrypt("", 118));
        // The Uri argument is attached as the broadcast's data, which tells receivers which item
        // changed.
        intent.setData(uri);
        context.sendBroadcast(intent);
        // Closes the loading dialog that onSaveClick opened.
        Utils.loadingDialog.dismiss();
        runOnUiThread(new androidx.profileinstaller.TextTaskDispatcher(2, this, str));
    }

    private void saveImage() {
        // Saves what the image view displays, which is Glide's transformed output rather than the
        // bitmap field. The view's drawable must be a BitmapDrawable or the cast throws.
        final Bitmap bitmap = ((BitmapDrawable) binding.img.getDrawable()).getBitmap();
        // The folder name comes from a string resource. The file name ends in a timestamp to the
        // second plus ".png", so two saves within one second build the same name.
        String savedPath = Utils.saveBitmap(bitmap, "/" + getString(2131886135) + "/", stringDecrypt("", 118) + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        // saveBitmap yields null on failure; then only the dialog is dismissed, and no scan or
        // completion step follows from here.
        if (savedPath != null) {
            // Scanning registers the new file with the media store. The listener is handed the
            // saved path.
            MediaScannerConnection.scanFile(context, new String[]{savedPath}, null, new MediaScanListener(PictureSketchActivity.this, savedPath, 2));
        } else {
            Utils.loadingDialog.dismiss();
        }
    }

    private void onSaveClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, stringDecrypt("", 118), Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.showLoading(context);
        // The save work runs on a fresh thread so the UI thread is not blocked while the loading
        // dialog is up.
        new Thread(new SketchSaveTask(5, PictureSketchActivity.this)).start();
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from xorKey.
    public static String stringDecrypt(String encrypted, int xorKey) {
        try {
            String alphabet = "";
            // Two characters make one byte; an odd trailing character is dropped by the integer
            // division.
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                // A character's position in alphabet is its nibble value; the first of each pair
                // is the high nibble, so positions 3 and 10 give 0x3A.
                int high = alphabet.indexOf(chars[i * 2]) << 4;
                int low = alphabet.indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            int chainKey = 0x3A;
            // With xorKey 118 this is 0x3A ^ 0x76 = 0x4C.
            chainKey = (chainKey ^ xorKey);
            // Reading bytes[0] throws when fewer than two characters were given, and the catch
            // below handles it.
            int prevCipher = bytes[0] ^ 0x21;
            bytes[0] = (byte) prevCipher;
            for (int i = 1; i < len; i++) {
                // Each byte is unmasked with the previously decoded byte and chainKey. Bytes 0x50,
                // 0x10 with xorKey 118 give 0x71, then 0x10 ^ 0x71 ^ 0x4C = 0x2D.
                prevCipher = (bytes[i] ^ prevCipher) ^ chainKey;
                // Only the low eight bits are stored, so sign extension carried in prevCipher does
                // not reach the output.
                bytes[i] = (byte) prevCipher;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure, such as bad input or an unknown charset, is printed and the method
            // returns its fallback instead of throwing.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * These static methods forward to the private handlers, taking the activity explicitly, so the
     * separate listener objects can reach them.
     */
    public static void dispatchOpenImagePicker(ActivityResultLauncher launcher, View view) { openImagePicker(launcher, view); }

    public static void handleBackClick(PictureSketchActivity activity, View view) { activity.handleBackClickInstance(view); }

    public static void dispatchSaveComplete(PictureSketchActivity activity, String str, String str2, Uri uri) { activity.onSaveComplete(str, str2, uri); }

    public static void dispatchSaveImage(PictureSketchActivity activity) { activity.saveImage(); }

    public static void dispatchSavedToast(PictureSketchActivity activity, String str) { activity.showSavedToast(str); }

    public static void dispatchSaveClick(PictureSketchActivity activity, View view) { activity.onSaveClick(view); }

    public static void dispatchImagePicked(PictureSketchActivity activity, Uri uri) { activity.onImagePicked(uri); }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(this.binding.toolbar);
        // Both bars use the same uiMode test, so the font colour and the icon colour switch
        // together.
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(this.binding.toolbar);
        this.binding.ctl.setTitle(stringDecrypt("", 118));
        this.binding.ctl.setSubtitle(stringDecrypt("", 118));
        this.binding.toolbar.setNavigationOnClickListener(new DialogClickListener(9, PictureSketchActivity.this));
        Utils.setupLayout(binding.linear, 10);
        // registerForActivityResult must be called during setup, before the activity starts, which
        // is why the launcher is created here.
        final ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), new androidx.fragment.app.ResultItemDispatcher(5, PictureSketchActivity.this));
        binding.button1.setOnClickListener(new LauncherClickListener3(pickImage, 1));
        binding.button2.setOnClickListener(new com.ralverel.movie.activity.ClickRouter(8, PictureSketchActivity.this));
    }
}
