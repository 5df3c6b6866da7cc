package com.ralverel.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.ralverel.simple.activity.AvatarDetailsActivity;
import com.ralverel.simple.activity.AvatarMakeActivity;
import com.ralverel.simple.activity.AvatarTwoActivity;
import com.ralverel.simple.activity.BuyerWelfareActivity;
import com.ralverel.simple.activity.CameraWallActivity;
import com.ralverel.simple.activity.IconSearchActivity;
import com.ralverel.simple.activity.PictureBingActivity;
import com.ralverel.simple.activity.PictureBingActivity$3;
import com.ralverel.simple.activity.PictureSketchActivity;
import com.ralverel.simple.activity.PictureUrlActivity;
import com.ralverel.simple.activity.PictureWaterActivity;
import com.ralverel.simple.activity.PlacardActivity;
import com.ralverel.simple.activity.SearchPictureActivity;
import com.ralverel.simple.activity.SgameImageActivity$1;
import com.ralverel.simple.activity.StickerSearchActivity;
import com.ralverel.simple.activity.WallpaperOneActivity;
import com.ralverel.simple.activity.WallpaperSearchActivity;
import com.ralverel.simple.activity.WallpaperSearchActivity$3;
import com.ralverel.simple.activity.WallpaperTwoActivity;
import com.ralverel.simple.activity.WallpaperTwoActivity$1;
import com.ralverel.simple.activity.WallpaperTwoActivity$3;
import com.ralverel.simple.adapter.WallpaperThreeAdapter;
import com.ralverel.simple.activity.WechatCoverActivity;
import com.ralverel.simple.adapter.StickerAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.service.CameraWallpaperService;
import com.ralverel.simple.utils.Utils;
import android.Manifest;
import android.content.ComponentName;
import android.os.Environment;
import android.view.inputmethod.EditorInfo;
import java.util.ArrayList;
import java.util.HashMap;
import renderer.DataListener;
import transformations.SketchTransformation;
import watermark.WatermarkText;
import com.ralverel.simple.activity.DrawActivity;
import com.ralverel.simple.activity.IconMakerActivity;
import com.ralverel.simple.activity.PictureClarityActivity;
import com.ralverel.simple.activity.PictureColorActivity;
import com.ralverel.simple.activity.PictureColorMakeActivity;
import com.ralverel.simple.activity.PictureCompressActivity;
import com.ralverel.simple.activity.PictureGreyActivity;
import com.ralverel.simple.activity.PictureHideActivity;
import com.ralverel.simple.activity.PictureNineActivity;
import com.ralverel.simple.activity.PictureTextActivity;
import com.ralverel.simple.utils.BitmapFilter;
import com.ralverel.simple.widget.PaletteView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** #6 and #7: the picture tools, driven through their screens with bitmaps made here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest {

    // ---- helpers -------------------------------------------------------------------------------------------

    /** A bitmap of the given size: left half a, right half b. */
    private static Bitmap halves(int width, int height, int a, int b) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(a);
        canvas.drawRect(0, 0, width / 2f, height, paint);
        paint.setColor(b);
        canvas.drawRect(width / 2f, 0, width, height, paint);
        return bitmap;
    }

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Writes the bitmap as a PNG file and returns its file:// uri, as a picker would hand it over. */
    private static Uri asFile(Bitmap bitmap, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Clicks the pick button, then answers the started picker with the uri. */
    private static void pick(Activity activity, View button, Uri uri) {
        button.performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Reads a picture file (as a stream: Robolectric's decodeFile needs java.io opened to it). */
    private static Bitmap decode(String path) {
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            return android.graphics.BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The newest file handed to the media scanner. */
    private static File lastScanned() {
        File newest = null;
        for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
            File f = new File(path);
            if (f.isFile() && (newest == null || f.lastModified() >= newest.lastModified())) {
                newest = f;
            }
        }
        return newest;
    }

    private static boolean near(int expected, int actual, int tolerance) {
        return Math.abs(expected - actual) <= tolerance;
    }

    // ---- nine-grid -------------------------------------------------------------------------------------------

    @Test
    public void nineGrid_cutsPickedPictureIntoNineSquareTiles_andSavesThem() throws Exception {
        PictureNineActivity activity = Robolectric.setupActivity(PictureNineActivity.class);
        activity.binding.button2.performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        // 330 x 300: the centred 300 x 300 square, tiles of 100 x 100; each tile a different colour.
        Bitmap source = Bitmap.createBitmap(330, 300, Bitmap.Config.ARGB_8888);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                int color = Color.rgb(row * 100, column * 100, 50);
                for (int y = row * 100; y < row * 100 + 100; y++) {
                    for (int x = 15 + column * 100; x < 15 + column * 100 + 100; x++) {
                        source.setPixel(x, y, color);
                    }
                }
            }
        }
        pick(activity, activity.binding.button1, asFile(source, "nine"));
        TestSupport.await(() -> PictureNineActivity.getBitmaps(activity) != null);

        List<Bitmap> tiles = PictureNineActivity.getBitmaps(activity);
        assertEquals(9, tiles.size());
        for (int i = 0; i < 9; i++) {
            Bitmap tile = tiles.get(i);
            assertEquals(100, tile.getWidth());
            assertEquals(100, tile.getHeight());
            assertEquals(Color.rgb((i / 3) * 100, (i % 3) * 100, 50), tile.getPixel(50, 50));
            assertEquals(View.VISIBLE, PictureNineActivity.getDisplayViews(activity).get(i).getVisibility());
        }
        assertEquals(View.GONE, activity.binding.layoutProgress.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutResult.getVisibility());

        activity.binding.button2.performClick();
        TestSupport.await(() -> activity.binding.tvResult.getText().length() > 0);
        File folder = new File(activity.binding.tvResult.getText().toString());
        for (int i = 1; i <= 9; i++) {
            assertTrue(new File(folder, i + ".png").isFile());
        }
    }

    @Test
    public void nineGrid_rule_centredSquareAndTooSmall() {
        List<Bitmap> tiles = BitmapFilter.cutNine(solid(200, 301, Color.BLUE));
        assertEquals(9, tiles.size());
        assertEquals(66, tiles.get(8).getWidth());
        assertEquals(66, tiles.get(8).getHeight());
        try {
            BitmapFilter.cutNine(solid(2, 50, Color.BLUE));
            throw new AssertionError("a 2 px wide picture has no tiles");
        } catch (IllegalArgumentException expected) {
            // cut refused
        }
    }

    // ---- greyscale -------------------------------------------------------------------------------------------

    @Test
    public void grey_turnsPickedPictureGrey_andSaves() throws Exception {
        PictureGreyActivity activity = Robolectric.setupActivity(PictureGreyActivity.class);
        activity.binding.button2.performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        pick(activity, activity.binding.button1, asFile(halves(40, 20, Color.rgb(200, 100, 30), Color.rgb(0, 90, 255)), "grey"));
        activity.binding.button2.performClick();
        TestSupport.await(() -> lastScanned() != null);

        Bitmap grey = activity.result;
        assertEquals(Color.rgb(110, 110, 110), grey.getPixel(5, 5));
        assertEquals(Color.rgb(115, 115, 115), grey.getPixel(35, 5));
        Bitmap saved = decode(lastScanned().getPath());
        assertEquals(Color.rgb(115, 115, 115), saved.getPixel(35, 5));
    }

    // ---- hidden picture --------------------------------------------------------------------------------------

    @Test
    public void hide_showsFirstPictureOnWhite_andSecondOnBlack() throws Exception {
        PictureHideActivity activity = Robolectric.setupActivity(PictureHideActivity.class);
        activity.binding.button3.performClick();
        assertEquals("请先选择两张图片", ShadowToast.getTextOfLatestToast());

        Bitmap front = halves(20, 20, Color.BLACK, Color.WHITE);
        Bitmap back = halves(20, 20, Color.WHITE, Color.rgb(100, 100, 100));
        pick(activity, activity.binding.button1, asFile(front, "front"));
        pick(activity, activity.binding.button2, asFile(back, "back"));
        activity.binding.button3.performClick();
        TestSupport.await(() -> lastScanned() != null);

        Bitmap hidden = decode(lastScanned().getPath());
        for (int x : new int[]{3, 16}) {
            int pixel = hidden.getPixel(x, 10);
            int alpha = Color.alpha(pixel);
            int grey = Color.red(pixel);
            int onWhite = (grey * alpha + 255 * (255 - alpha)) / 255;
            int onBlack = grey * alpha / 255;
            int frontGrey = Color.red(front.getPixel(x, 10));
            int backGrey = Color.red(back.getPixel(x, 10));
            assertTrue("white " + onWhite, near(128 + frontGrey / 2, onWhite, 3));
            assertTrue("black " + onBlack, near(backGrey / 2, onBlack, 3));
        }
    }

    // ---- colour picking --------------------------------------------------------------------------------------

    @Test
    public void color_readsColourUnderFinger_andCopiesIt() throws Exception {
        PictureColorActivity activity = Robolectric.setupActivity(PictureColorActivity.class);
        activity.binding.button2.performClick();
        assertEquals("请先在图片上点选颜色", ShadowToast.getTextOfLatestToast());

        pick(activity, activity.binding.button1, asFile(halves(10, 10, Color.rgb(255, 0, 0), Color.rgb(0, 128, 255)), "color"));
        ImageView img = activity.binding.img;
        img.layout(0, 0, 100, 100);
        long now = SystemClock.uptimeMillis();
        img.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 80, 40, 0));
        assertEquals("#0080FF  RGB(0, 128, 255)", activity.binding.textview.getText().toString());
        img.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 40, 0));
        assertEquals("#FF0000  RGB(255, 0, 0)", activity.binding.textview.getText().toString());

        activity.binding.button2.performClick();
        assertEquals("已复制 #FF0000", ShadowToast.getTextOfLatestToast());
    }

    // ---- colour card -----------------------------------------------------------------------------------------

    @Test
    public void colorMake_buildsCardOfTypedColour() {
        PictureColorMakeActivity activity = Robolectric.setupActivity(PictureColorMakeActivity.class);
        activity.binding.textInputEditText.setText("not a colour");
        activity.binding.button2.performClick();
        assertNotNull(activity.binding.textInputLayout.getError());

        activity.binding.textInputEditText.setText("#3F51B5");
        activity.binding.button2.performClick();
        assertNull(activity.binding.textInputLayout.getError());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Color.rgb(0x3F, 0x51, 0xB5), activity.card.getPixel(300, 300));
        assertEquals(Color.WHITE, activity.card.getPixel(590, 790));
    }

    @Test
    public void colorMake_rule_parsesShortAndLongForms() {
        assertEquals(Color.rgb(0xFF, 0x00, 0x88), PictureColorMakeActivity.parseColor("f08", 1));
        assertEquals(Color.rgb(0x12, 0x34, 0x56), PictureColorMakeActivity.parseColor(" #123456 ", 1));
        assertEquals(1, PictureColorMakeActivity.parseColor("#12345", 1));
    }

    // ---- clarity ---------------------------------------------------------------------------------------------

    @Test
    public void clarity_sharpensEdges_keepsFlatAreas() throws Exception {
        PictureClarityActivity activity = Robolectric.setupActivity(PictureClarityActivity.class);
        activity.binding.button2.performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        pick(activity, activity.binding.button1, asFile(halves(20, 10, Color.rgb(100, 100, 100), Color.rgb(150, 150, 150)), "clarity"));
        activity.binding.button2.performClick();
        TestSupport.await(() -> activity.result != null && lastScanned() != null);

        Bitmap sharp = activity.result;
        assertEquals(Color.rgb(100, 100, 100), sharp.getPixel(2, 5));
        assertEquals(Color.rgb(150, 150, 150), sharp.getPixel(17, 5));
        assertEquals(Color.rgb(50, 50, 50), sharp.getPixel(9, 5));
        assertEquals(Color.rgb(200, 200, 200), sharp.getPixel(10, 5));
    }

    // ---- compression -----------------------------------------------------------------------------------------

    @Test
    public void compress_writesJpegAtSliderQuality() throws Exception {
        PictureCompressActivity activity = Robolectric.setupActivity(PictureCompressActivity.class);
        activity.binding.button2.performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        Bitmap noisy = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        java.util.Random random = new java.util.Random(7);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                noisy.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
        }
        pick(activity, activity.binding.button1, asFile(noisy, "compress"));
        activity.binding.seekbar1.setValue(10);
        activity.binding.button2.performClick();

        File saved = new File(activity.savedPath);
        assertTrue(saved.isFile());
        assertTrue(saved.length() < new File(RuntimeEnvironment.getApplication().getCacheDir(), "compress.png").length());
        Bitmap decoded = decode(saved.getPath());
        assertEquals(64, decoded.getWidth());
        assertEquals(48, decoded.getHeight());
        assertTrue(activity.binding.textview.getText().toString().contains("质量 10"));
        assertTrue(PictureCompressActivity.compress(noisy, 10).length < PictureCompressActivity.compress(noisy, 95).length);
    }

    // ---- text picture ----------------------------------------------------------------------------------------

    @Test
    public void textPicture_drawsTextInPictureColours() throws Exception {
        PictureTextActivity activity = Robolectric.setupActivity(PictureTextActivity.class);
        pick(activity, activity.binding.button1, asFile(halves(60, 30, Color.RED, Color.BLUE), "text"));
        activity.binding.button2.performClick();
        assertNotNull(activity.binding.textInputLayout.getError());

        activity.binding.textInputEditText.setText("图片");
        activity.binding.seekbar1.setValue(15);
        activity.binding.button2.performClick();
        assertNull(activity.binding.textInputLayout.getError());
        Bitmap result = activity.result;
        assertEquals(60, result.getWidth());
        boolean red = false;
        boolean blue = false;
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 60; x++) {
                int p = result.getPixel(x, y);
                red |= x < 30 && Color.red(p) > 200 && Color.green(p) < 60 && Color.blue(p) < 60;
                blue |= x >= 30 && Color.blue(p) > 200 && Color.red(p) < 60 && Color.green(p) < 60;
                assertFalse(x < 30 && Color.blue(p) > 200 && Color.red(p) < 60);
            }
        }
        assertTrue(red && blue);
        assertEquals(Color.WHITE, result.getPixel(0, 0));
        assertTrue(new File(activity.savedPath).isFile());
    }

    // ---- icon maker ------------------------------------------------------------------------------------------

    @Test
    public void iconMaker_makesRoundedIconOfChosenColour() {
        IconMakerActivity activity = Robolectric.setupActivity(IconMakerActivity.class);
        activity.binding.button2.performClick();
        assertNotNull(activity.binding.textInputLayout.getError());

        activity.binding.textInputEditText.setText("工具");
        activity.binding.button2.performClick();
        assertNull(activity.binding.textInputLayout.getError());
        Bitmap icon = shown(activity.binding.img);
        assertEquals(IconMakerActivity.SIZE, icon.getWidth());
        assertEquals(0, Color.alpha(icon.getPixel(1, 1)));
        assertEquals(0xFF3F51B5, icon.getPixel(256, 8));
        boolean white = false;
        for (int x = 100; x < 412; x++) {
            white |= icon.getPixel(x, 256) == Color.WHITE;
        }
        assertTrue(white);
    }

    @Test
    public void iconMaker_savesUnderTheAppFolder() {
        IconMakerActivity activity = Robolectric.setupActivity(IconMakerActivity.class);
        activity.binding.textInputEditText.setText("工具");
        activity.binding.button2.performClick();
        String[] saved = new File(Environment.getExternalStorageDirectory(), "Simple").list((dir, name) -> name.endsWith(".png"));
        assertNotNull(saved);
        assertEquals(1, saved.length);
    }

    // ---- drawing board ---------------------------------------------------------------------------------------

    @Test
    public void draw_strokeCanBeUndoneAndRedone() {
        DrawActivity activity = Robolectric.setupActivity(DrawActivity.class);
        PaletteView palette = activity.binding.paletteView;
        palette.layout(0, 0, 200, 200);
        long now = SystemClock.uptimeMillis();
        palette.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 100, 0));
        for (int x = 30; x <= 180; x += 10) {
            palette.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        palette.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 180, 100, 0));
        assertEquals(1, palette.drawingList.size());
        assertEquals(Color.BLACK, palette.bufferBitmap.getPixel(100, 100));

        activity.binding.card1.performClick();
        assertEquals(0, palette.drawingList.size());
        assertEquals(0, Color.alpha(palette.bufferBitmap.getPixel(100, 100)));

        activity.binding.card2.performClick();
        assertEquals(1, palette.drawingList.size());
        assertEquals(Color.BLACK, palette.bufferBitmap.getPixel(100, 100));

        activity.binding.card5.performClick();
        assertEquals(0, Color.alpha(palette.bufferBitmap.getPixel(100, 100)));

        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(0)); // pen size
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AlertDialog sizeDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        com.google.android.material.slider.Slider slider = sizeDialog.findViewById(R.id.seekbar);
        assertEquals(6f, slider.getValue(), 0f);
        slider.setValue(12);
        sizeDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(12 * activity.getResources().getDisplayMetrics().density, palette.getPenSize(), 0.01f);

        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(2)); // save: a PNG in screenshots
        TestSupport.await(() -> lastScanned() != null);
        assertEquals("截图", lastScanned().getParentFile().getName());
        assertTrue(lastScanned().getName().endsWith(".png"));
    }

    // ---- wallpapers by category -------------------------------------------------------------------------------

    @Test
    public void wallpaperCategories_withoutServerAddress_reportFailure_andCategoryOpensItsWallpapers() {
        WallpaperOneActivity activity = Robolectric.setupActivity(WallpaperOneActivity.class);
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("加载失败"));
        assertFalse(Utils.loadingDialog.isShowing());

        HashMap<String, Object> category = new HashMap<>();
        category.put("", "42");
        activity.openCategory(category);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperTwoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("id"));

        WallpaperTwoActivity two = Robolectric.buildActivity(WallpaperTwoActivity.class, started).setup().get();
        assertEquals("42", two.binding.ctl.getTitle().toString());

        // an answer (its keys stripped to "" like the code's) is drawn as rows, portrait and landscape
        String answer = "{\"\":{\"\":[{\"\":\"t1\"},{\"\":\"t2\"}]}}";
        new WallpaperTwoActivity$3(two).onSuccess(200, answer);
        TestSupport.await(() -> two.binding.rv.getChildCount() > 0);
        new WallpaperTwoActivity$1(two).onSuccess(200, answer);
        TestSupport.await(() -> two.binding.rv.getAdapter() instanceof WallpaperThreeAdapter && two.binding.rv.getChildCount() > 0);
    }

    @Test
    public void wallpaperList_aFurtherPageIsAddedBelowTheRows() {
        // the stripped address is the id the category hands over: an id that is an address reaches the client
        TestSupport.answerHttp(request -> "{\"\":{\"\":[{\"\":\"" + request.url().queryParameter("id") + "\"}]}}");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperTwoActivity.class).putExtra("id", "http://wall.test/list?id=");
            WallpaperTwoActivity two = Robolectric.buildActivity(WallpaperTwoActivity.class, intent).setup().get();
            TestSupport.await(() -> two.binding.rv.getAdapter() != null && two.binding.rv.getAdapter().getItemCount() == 1);
            List<String> changes = new ArrayList<>();
            two.binding.rv.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int start, int count) {
                    changes.add("inserted " + start + "+" + count);
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    changes.add("changed " + start + "+" + count);
                }
            });
            WallpaperTwoActivity.loadMore(two, two.binding.srl); // the list scrolled to its end
            TestSupport.await(() -> !changes.isEmpty());
            assertEquals(List.of("inserted 1+1"), changes);
            assertEquals(2, two.binding.rv.getAdapter().getItemCount());
        } finally {
            http.HttpUtils.initClient(new okhttp3.OkHttpClient());
        }
    }

    // ---- wallpaper search -------------------------------------------------------------------------------------

    @Test
    public void wallpaperSearch_checksKeyword_failsWithoutServer_andParsesResVertical() {
        WallpaperSearchActivity activity = Robolectric.setupActivity(WallpaperSearchActivity.class);
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键词", String.valueOf(activity.binding.textInputLayout.getError()));

        activity.binding.textInputEditText.setText("星空");
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(activity.binding.textInputLayout.getError());
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());

        Utils.showLoadingDialog(activity);
        new WallpaperSearchActivity$3(activity).onSuccess(200,
                "{\"res\":{\"vertical\":[{\"thumb\":\"t1\",\"wp\":\"w1\"},{\"thumb\":\"t2\",\"wp\":\"w2\"}]}}");
        ArrayList<HashMap<String, Object>> found = WallpaperSearchActivity.getWallpapers(activity);
        assertEquals(2, found.size());
        assertEquals("w2", found.get(1).get("wp"));
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());
        TestSupport.await(() -> activity.binding.rv.getChildCount() > 0);

        activity.binding.rv.getChildAt(0).performClick(); // each button of the row's dialog says what it does
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("打开", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(com.ralverel.simple.BrowserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- Bing wallpapers --------------------------------------------------------------------------------------

    @Test
    public void bingWallpapers_withoutServerAddress_closeTheLoadingDialog() {
        PictureBingActivity activity = Robolectric.setupActivity(PictureBingActivity.class);
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());
        assertNull(activity.binding.rv.getAdapter());
    }

    @Test
    public void bingWallpapers_downloadQueuesTheTappedPicture() {
        PictureBingActivity activity = Robolectric.setupActivity(PictureBingActivity.class);
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());
        new PictureBingActivity$3(activity).onSuccess(200, "{\"\":{\"\":[{\"url\":\"/th?id=OHR.Day.jpg\"}]}}");
        TestSupport.await(() -> activity.binding.rv.getChildCount() > 0);
        activity.binding.rv.getChildAt(0).performClick();
        TestSupport.await(() -> true);
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 下载
            List<AbsEntity> tasks = Aria.download(activity).getTotalTaskList();
            assertEquals(1, tasks.size());
            assertEquals("https://s.cn.bing.net/th?id=OHR.Day.jpg", tasks.get(0).getKey());
            assertTrue(((DownloadEntity) tasks.get(0)).getFilePath().matches(
                    Environment.getExternalStorageDirectory() + "/Simple/图片/Image-\\d\\d-\\d\\d-\\d\\d\\.png"));
        } finally {
            Aria.download(activity).removeAllTask(true);
        }
    }

    // ---- avatars ----------------------------------------------------------------------------------------------

    @Test
    public void avatars_categoryTitleFromExtras_andSetPageParsing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarTwoActivity.class)
                .putExtra("id", "7").putExtra("name", "情侣头像");
        AvatarTwoActivity two = Robolectric.buildActivity(AvatarTwoActivity.class, intent).setup().get();
        assertEquals("情侣头像", two.binding.ctl.getTitle().toString());
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());

        ArrayList<HashMap<String, Object>> pictures = AvatarDetailsActivity.parsePictures(
                "<div><img src=\"https://a.example/1.jpg\"><img data-original='//a.example/2.png' src='x.gif'>"
                        + "<img src=\"/relative.png\"><img src=\"https://a.example/1.jpg\">"
                        + "<img src=\"/loading.gif\" data-original=\"https://a.example/3.jpg\"></div>");
        assertEquals(3, pictures.size());
        assertEquals("https://a.example/1.jpg", pictures.get(0).get("img"));
        assertEquals("https://a.example/2.png", pictures.get(1).get("img"));
        assertEquals("https://a.example/3.jpg", pictures.get(2).get("img"));
    }

    // ---- avatar maker -----------------------------------------------------------------------------------------

    @Test
    public void avatarMaker_putsPickedPhotoUnderChosenFrame_andSaves() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Simple/头像素材");
        folder.mkdirs();
        Bitmap frame = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        canvas.drawRect(0, 0, 60, 10, paint);
        File frameFile = new File(folder, "frame1.png");
        try (FileOutputStream out = new FileOutputStream(frameFile)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        AvatarMakeActivity activity = Robolectric.setupActivity(AvatarMakeActivity.class);
        BaseAdapter adapter = (BaseAdapter) activity.binding.rv.getAdapter();
        assertEquals(1, adapter.getItemCount());
        activity.binding.button2.performClick();
        assertEquals("请先选择照片", ShadowToast.getTextOfLatestToast());

        pick(activity, activity.binding.button1, asFile(solid(120, 80, Color.RED), "photo"));
        adapter.onItemClickListener.onItemClick(null, 0, adapter.getData().get(0));
        assertNotNull(activity.frame);
        activity.binding.button2.performClick();

        Bitmap saved = decode(activity.savedPath);
        assertEquals(60, saved.getWidth());
        assertEquals(Color.BLUE, saved.getPixel(30, 5));
        assertEquals(Color.RED, saved.getPixel(30, 40));
        frameFile.delete();
    }

    @Test
    public void avatarMaker_withoutMaterials_offersTheDownload() {
        new File(Environment.getExternalStorageDirectory(), "Simple/头像素材/frame1.png").delete();
        Robolectric.setupActivity(AvatarMakeActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.widget.TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("下载素材", title.getText().toString());
    }

    // ---- stickers ---------------------------------------------------------------------------------------------

    @Test
    public void stickers_needAKeyword_andLiveOnTheImageHost() {
        StickerSearchActivity activity = Robolectric.setupActivity(StickerSearchActivity.class);
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        HashMap<String, Object> item = new HashMap<>();
        item.put("path", "abc/def.gif");
        assertEquals("https://image.dbbqb.com/abc/def.gif", StickerAdapter.imageUrl(item));
    }

    // ---- icons ------------------------------------------------------------------------------------------------

    @Test
    public void iconSearch_needsAKeyword() {
        IconSearchActivity activity = Robolectric.setupActivity(IconSearchActivity.class);
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
    }

    // ---- game skins -------------------------------------------------------------------------------------------

    @Test
    public void gameSkins_dialogKeysDecode() {
        assertEquals("img", SgameImageActivity$1.stringDecrypt("784f41"));
        assertEquals("url", SgameImageActivity$1.stringDecrypt("644c55"));
        assertEquals("clipboard", SgameImageActivity$1.stringDecrypt("72444e52594645585d"));
    }

    @Test
    public void gameSkins_downloadQueuesTheTappedSkin() {
        Activity starter = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        starter.setTheme(R.style.AppTheme);
        Utils.showLoadingDialog(starter); // the hero list's failure closes it
        com.ralverel.simple.activity.SgameImageActivity activity =
                Robolectric.setupActivity(com.ralverel.simple.activity.SgameImageActivity.class);
        new SgameImageActivity$1(activity, "https://pvp.test/hero").onSuccess(200, "A");
        TestSupport.await(() -> activity.binding.rv1.getChildCount() > 0);
        activity.binding.rv1.getChildAt(0).performClick();
        TestSupport.await(() -> true);
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 下载
            List<AbsEntity> tasks = Aria.download(activity).getTotalTaskList(); // (the skin's address key was stripped)
            assertEquals(1, tasks.size());
            assertTrue(((DownloadEntity) tasks.get(0)).getFilePath().matches(
                    Environment.getExternalStorageDirectory() + "/Simple/图片/Image-\\d\\d-\\d\\d-\\d\\d\\.png"));
        } finally {
            Aria.download(activity).removeAllTask(true);
        }
    }

    // ---- camera wallpaper -------------------------------------------------------------------------------------

    @Test
    public void cameraWallpaper_refusesWithoutCamera_thenOffersTheService() {
        CameraWallActivity activity = Robolectric.setupActivity(CameraWallActivity.class);
        activity.binding.button1.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.binding.button1.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        ComponentName service = null;
        for (String key : started.getExtras().keySet()) {
            Object value = started.getExtras().get(key);
            if (value instanceof ComponentName) {
                service = (ComponentName) value;
            }
        }
        assertEquals(CameraWallpaperService.class.getName(), service.getClassName());
    }

    // ---- reverse image search ---------------------------------------------------------------------------------

    @Test
    public void reverseImageSearch_uploadsThePickedPicture_andReportsTheFailure() throws Exception {
        SearchPictureActivity activity = Robolectric.setupActivity(SearchPictureActivity.class);
        pick(activity, activity.binding.fab, asFile(solid(10, 10, Color.RED), "search"));
        TestSupport.await(() -> Utils.loadingDialog != null && !Utils.loadingDialog.isShowing());
    }

    @Test
    public void reverseImageSearch_longPressedPictureDownloadsEachTapToItsOwnFile() throws Exception {
        SearchPictureActivity activity = Robolectric.setupActivity(SearchPictureActivity.class);
        android.webkit.WebView web = SearchPictureActivity.getAgentWeb(activity).getWebCreator().getWebView();
        TestSupport.assertTwoDownloadsLandApart(new File(Environment.getExternalStorageDirectory(), "Simple/图片"), address -> {
            shadowOf(web).setHitTestResult(org.robolectric.shadows.ShadowWebView.createHitTestResult(
                    android.webkit.WebView.HitTestResult.IMAGE_TYPE, address));
            assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web)); // WebView's own long press needs a renderer
            TestSupport.await(() -> true);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // 下载
        });
    }

    // ---- buyer show -------------------------------------------------------------------------------------------

    @Test
    public void buyerShow_savesThePictureShown() {
        BuyerWelfareActivity activity = Robolectric.setupActivity(BuyerWelfareActivity.class);
        activity.binding.button2.performClick();
        assertEquals("还没有图片", ShadowToast.getTextOfLatestToast());

        BuyerWelfareActivity.showPicture(activity, solid(30, 20, Color.GREEN));
        activity.binding.button2.performClick();
        Bitmap saved = decode(activity.savedPath);
        assertEquals(30, saved.getWidth());
        assertEquals(Color.GREEN, saved.getPixel(3, 3));
    }

    // ---- WeChat cover -----------------------------------------------------------------------------------------

    @Test
    public void wechatCover_needsText_andACoverToSave() {
        WechatCoverActivity activity = Robolectric.setupActivity(WechatCoverActivity.class);
        activity.binding.button1.performClick();
        assertEquals("请输入内容", String.valueOf(activity.binding.textInputLayout.getError()));
        activity.binding.button2.performClick();
        assertEquals("还没有封面", ShadowToast.getTextOfLatestToast());

        activity.binding.img.setImageBitmap(solid(16, 9, Color.YELLOW));
        activity.binding.button2.performClick();
        assertTrue(new File(activity.savedPath).isFile());
    }

    // ---- watermark --------------------------------------------------------------------------------------------

    @Test
    public void watermark_drawsTypedTextOverPickedPicture() throws Exception {
        PictureWaterActivity activity = Robolectric.setupActivity(PictureWaterActivity.class);
        android.graphics.drawable.Drawable empty = activity.binding.img.getDrawable();
        pick(activity, activity.binding.button1, Uri.fromFile(new File(activity.getCacheDir(), "gone.png"))); // a file that cannot be read
        assertTrue(empty == activity.binding.img.getDrawable());
        pick(activity, activity.binding.button1, asFile(solid(200, 120, Color.BLACK), "water"));
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        activity.binding.textInputEditText.setText("水印 ABC");
        Bitmap marked = shown(activity.binding.img);
        int white = 0;
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 200; x++) {
                if (Color.red(marked.getPixel(x, y)) > 128) {
                    white++;
                }
            }
        }
        assertTrue("watermark pixels: " + white, white > 20);

        activity.binding.button2.performClick(); // save: a PNG in the app's folder
        TestSupport.await(() -> lastScanned() != null);
        assertSavedInAppFolder(activity, lastScanned());
    }

    private static void assertSavedInAppFolder(Activity activity, File saved) {
        assertEquals(new File(Environment.getExternalStorageDirectory(), activity.getString(2131886135)), saved.getParentFile());
        assertTrue(saved.getName(), saved.getName().matches("\\d{8}_\\d{6}\\.png"));
        assertNotNull(decode(saved.getPath()));
    }

    @Test
    public void watermark_rule_alphaAndTiles() {
        WatermarkText text = new WatermarkText("W");
        text.color = Color.WHITE;
        text.alpha = 0;
        Bitmap invisible = new DataListener(null, solid(100, 100, Color.BLACK), new ArrayList(), text, new ArrayList(), true).result;
        assertEquals(Color.BLACK, invisible.getPixel(50, 50));
        assertNull(new DataListener(null, null, new ArrayList(), text, new ArrayList(), true).result);
    }

    // ---- sketch -----------------------------------------------------------------------------------------------

    @Test
    public void sketch_flatAreasGoWhite_edgesStayDark() {
        Bitmap sketch = SketchTransformation.sketch(halves(40, 20, Color.WHITE, Color.rgb(40, 40, 40)));
        assertEquals(Color.WHITE, sketch.getPixel(3, 10));
        assertEquals(Color.WHITE, sketch.getPixel(36, 10));
        assertTrue(Color.red(sketch.getPixel(20, 10)) < 200);
    }

    @Test
    public void sketch_screenNeedsAPictureBeforeSaving() throws Exception {
        PictureSketchActivity activity = Robolectric.setupActivity(PictureSketchActivity.class);
        activity.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());

        pick(activity, activity.binding.button1, Uri.fromFile(new File(activity.getCacheDir(), "gone.png"))); // a file that cannot be read
        assertNull(activity.binding.img.getDrawable());

        pick(activity, activity.binding.button1, asFile(halves(40, 20, Color.WHITE, Color.DKGRAY), "sketch"));
        TestSupport.await(() -> activity.binding.img.getDrawable() instanceof BitmapDrawable);
        activity.binding.button2.performClick();
        TestSupport.await(() -> lastScanned() != null);
        assertSavedInAppFolder(activity, lastScanned());
    }

    // ---- image link -------------------------------------------------------------------------------------------

    @Test
    public void imageLink_needsAFileFirst() {
        PictureUrlActivity activity = Robolectric.setupActivity(PictureUrlActivity.class);
        activity.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
    }

    // ---- placard ----------------------------------------------------------------------------------------------

    @Test
    public void placard_needsText() {
        PlacardActivity activity = Robolectric.setupActivity(PlacardActivity.class);
        activity.binding.button1.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(activity.binding.img.getDrawable());

        activity.binding.button2.performClick(); // share before a placard is made
        assertEquals("请先生成图片", ShadowToast.getTextOfLatestToast());

        // the placard's picture can't be had: the loading ends
        activity.binding.textInputEditText.setText("你好");
        activity.binding.button1.performClick();
        assertTrue(com.ralverel.simple.utils.Utils.loadingDialog.isShowing());
        TestSupport.await(() -> !com.ralverel.simple.utils.Utils.loadingDialog.isShowing());
    }

    // ---- the router reaches the picture tools by their catalogue names ---------------------------------------

    @Test
    public void router_opensPictureToolsByName() {
        Activity host = Robolectric.setupActivity(PictureColorActivity.class);
        assertTrue(KeywordRouter.routeKeyword(host, "九宫格切图"));
        assertEquals(PictureNineActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(KeywordRouter.routeKeyword(host, "壁纸大全"));
        assertEquals(WallpaperOneActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(KeywordRouter.routeKeyword(host, "画板"));
        assertEquals(DrawActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The hero list request fails (its address is empty in the first commit) and the loading dialog closes. */
    @Test
    public void gameSkins_heroListFailure_closesTheLoadingDialog() {
        android.app.Activity starter = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        starter.setTheme(com.ralverel.simple.R.style.AppTheme);
        com.ralverel.simple.utils.Utils.showLoadingDialog(starter);
        com.ralverel.simple.activity.SgameImageActivity activity = org.robolectric.Robolectric
                .buildActivity(com.ralverel.simple.activity.SgameImageActivity.class).setup().get();
        TestSupport.await(() -> !com.ralverel.simple.utils.Utils.loadingDialog.isShowing());
        org.junit.Assert.assertFalse(activity.isFinishing());
    }
}
