package com.ralverel.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.ralverel.simple.activity.Apk1Activity;
import com.ralverel.simple.activity.DebugActivity;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.activity.SearchToolActivity;
import com.ralverel.simple.activity.TaskActivity;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.databinding.ActivityDebugBinding;
import com.ralverel.simple.databinding.ActivityMainBinding;
import com.ralverel.simple.databinding.ActivitySearchToolBinding;
import com.ralverel.simple.databinding.ActivityTaskBinding;
import com.ralverel.simple.utils.MimeTypeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** #3: the main screen, its tabs and drawer, tool search, the task centre and the download manager. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The launcher's config as the app has it after a successful start; the keys the first
        // commit stripped read as "", where the home tab finds its (here empty) chip list.
        FirstActivity.config.clear();
        FirstActivity.config.put("", new ArrayList<>());
        FirstActivity.hotTools.clear();
        MainActivity.list = new ArrayList<>();
        // the storage permission is granted, so no permission dialog covers the screen
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // ---- helpers -------------------------------------------------------------------------

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> true);
        return main;
    }

    private static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    private static View pageView(MainActivity main, int page) {
        ActivityMainBinding b = main.getBinding();
        b.viewPager.setCurrentItem(page, false);
        TestSupport.await(() -> true);
        View root = main.getSupportFragmentManager().findFragmentByTag("f" + page).requireView();
        layout(root);
        return root;
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String favourites(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("collect", "[]");
    }

    // ---- main screen: storage permission ---------------------------------------------------

    @Test
    public void grantButtonAsksForStorageAndGrantedCreatesTheAppFolder() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startMain();
        View grant = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            grant = grant != null ? grant : findText(dialog.getWindow().getDecorView(), "授权");
        }
        assertNotNull(grant);
        grant.performClick();
        TestSupport.await(() -> true);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, String.join(",", request.requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        TestSupport.await(() -> true);
        assertTrue(new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)).isDirectory());
    }

    @Test
    public void debugScreenShowsTheErrorTextAndBackLeavesTheApp() {
        Intent intent = new Intent(app, DebugActivity.class).putExtra("", "java.net.UnknownHostException: config");
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        ActivityDebugBinding b = (ActivityDebugBinding) debug.binding;
        assertEquals("java.net.UnknownHostException: config", b.text.getText().toString());
        debug.onBackPressed();
        assertTrue(debug.isFinishing());
    }

    @Test
    public void taskCentreOpensByNameAndRefusesAWrongAnswer() {
        FirstActivity.config.put("任务答案", "right-answer");
        FirstActivity.config.put("任务包名", app.getPackageName());
        FirstActivity.config.put("任务标题", "task-marker");
        MainActivity main = startMain();
        assertTrue(KeywordRouter.routeKeyword(main, "任务中心"));
        Intent opened = nextStarted(main);
        assertEquals(TaskActivity.class.getName(), opened.getComponent().getClassName());

        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, opened).setup().get();
        ActivityTaskBinding b = (ActivityTaskBinding) task.binding;
        b.searchEdit.setText("wrong");
        b.button1.performClick();
        assertFalse(task.isFinishing());
        assertFalse(new File(task.getFilesDir(), "task-marker").exists());
    }

    @Test
    public void unlockDialogOfTheHiddenTabRefusesAWrongAnswer() {
        FirstActivity.config.put("任务答案", "right-answer");
        FirstActivity.config.put("任务包名", app.getPackageName());
        FirstActivity.config.put("任务标题", "task-marker");
        FirstActivity.config.put("弹窗按钮一", "提交");
        FirstActivity.config.put("弹窗按钮三", "加群");
        FirstActivity.config.put("弹窗按钮三链接", "https://example.org/group");
        MainActivity main = startMain();
        assertFalse(MainActivity.onBottomItemSelected(main, new RoboMenuItem(1602965165)));
        TestSupport.await(() -> true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView answer = (TextView) dialog.findViewById(R.id.textInputEditText);
        answer.setText("wrong");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(new File(main.getFilesDir(), "task-marker").exists());
        assertEquals(0, main.getBinding().viewPager.getCurrentItem());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // the third button opens its configured link
        Intent link = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/group", link.getDataString());
    }

    @Test
    public void themeChoiceIsKeptAndAppliedAfterTheRestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        MainActivity.onMenuItemSelected(main, new RoboMenuItem(R.id.menu_5));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals("蓝色", list.getAdapter().getItem(1).toString());
        list.setItemChecked(1, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> true);
        assertEquals("蓝色", app.getSharedPreferences("config", 0).getString("theme", null));

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedValue primary = new TypedValue();
        restarted.getTheme().resolveAttribute(com.ralverel.simple.R.attr.colorPrimary, primary, true);
        assertEquals(0xFF1565C0, primary.data);
    }

    @Test
    public void windowStyleSwitchInTheDrawerIsKept() {
        MainActivity main = startMain();
        android.view.MenuItem item = main.getBinding().drawerRoot.getMenu().findItem(R.id.menu_6);
        com.google.android.material.materialswitch.MaterialSwitch toggle =
                item.getActionView().findViewById(R.id.material_switch);
        assertTrue(toggle.isChecked());
        MainActivity.onMenuItemSelected(main, item);
        assertFalse(app.getSharedPreferences("config", 0).getBoolean("window_style", true));
        assertFalse(toggle.isChecked());
    }

    @Test
    public void drawerOpensTheAboutPageAndTheAnnouncement() {
        MainActivity main = startMain();
        MainActivity.onMenuItemSelected(main, new RoboMenuItem(R.id.menu_1));
        Intent about = nextStarted(main);
        assertEquals(BrowserActivity.class.getName(), about.getComponent().getClassName());
        assertTrue(about.hasExtra("url"));

        MainActivity.onMenuItemSelected(main, new RoboMenuItem(R.id.menu_3));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull(notice);
        assertTrue(notice.isShowing());
    }

    @Test
    public void homeTabShowsTheShortcutsAndATapGoesThroughTheRouter() {
        MainActivity main = startMain();
        View home = pageView(main, 0);
        for (String name : new String[]{"在线音乐", "影视大全", "短视频去水印", "壁纸大全", "应用管理"}) {
            assertNotNull(name, findText(home, name));
        }
        View tile = findText(home, "应用管理");
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Intent fromTile = nextStarted(main);
        KeywordRouter.routeKeyword(main, "应用管理");
        Intent fromRouter = nextStarted(main);
        if (fromRouter == null) {
            assertNull(fromTile);
        } else {
            assertEquals(fromRouter.getComponent(), fromTile.getComponent());
        }
    }

    @Test
    public void homeTabShowsTheConfiguredBannerWithItsTitle() {
        // the launcher's hot tools as the config delivers them (their keys were stripped: "")
        java.util.HashMap<String, Object> item = new java.util.HashMap<>();
        item.put("", "每日推荐");
        FirstActivity.hotTools.add(item);
        MainActivity main = startMain();
        View home = pageView(main, 0);
        View title = findText(home, "每日推荐");
        assertNotNull(title);
        assertTrue(title.isShown());
    }

    @Test
    public void catalogueChipOpensItsToolAndLongPressAddsItToFavourites() {
        MainActivity main = startMain();
        View catalogue = pageView(main, 1);
        assertNotNull(findText(catalogue, "音乐影视"));
        assertNotNull(findText(catalogue, "在线音乐"));
        View chip = findText(catalogue, "任务中心");
        assertNotNull(chip);

        chip.performClick();
        assertEquals(TaskActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // a finger held on a chip opens the favourite dialog and does not also open the tool when lifted
        View music = findText(catalogue, "在线音乐");
        long now = android.os.SystemClock.uptimeMillis();
        music.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        music.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1000, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(nextStarted(main));
        Dialog confirm = ShadowDialog.getLatestDialog();
        findText(confirm.getWindow().getDecorView(), "收藏").performClick();
        assertFalse(confirm.isShowing());
        assertTrue(favourites(main).contains("在线音乐"));
        assertTrue(String.valueOf(MainActivity.list).contains("在线音乐"));
    }

    @Test
    public void tapOnACatalogueCardCollapsesItsToolsAndASecondTapExpandsThem() {
        MainActivity main = startMain();
        View catalogue = pageView(main, 1);
        View header = findText(catalogue, "音乐影视");
        while (header.getId() != R.id.cardview) {
            header = (View) header.getParent();
        }
        View chip = findText(catalogue, "在线音乐");
        assertTrue(chip.isShown());
        header.performClick();
        assertFalse(chip.isShown());
        header.performClick();
        assertTrue(chip.isShown());
    }

    @Test
    public void catalogueOpensTheFourMusicTools() {
        MainActivity main = startMain();
        View catalogue = pageView(main, 1);
        String[][] tools = {{"在线音乐", com.ralverel.music.activity.MusicActivity.class.getName()},
                {"酷我音乐", com.ralverel.simple.activity.MusicSearchActivity.class.getName()},
                {"酷狗音乐", com.ralverel.simple.activity.MusicKgActivity.class.getName()},
                {"歌词搜索", com.ralverel.simple.activity.LrcSearchActivity.class.getName()}};
        for (String[] tool : tools) {
            findText(catalogue, tool[0]).performClick();
            assertEquals(tool[0], tool[1], nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void favouritesTabOpensASavedToolAndRemovesItOnLongPress() {
        app.getSharedPreferences("config", 0).edit()
                .putString("collect", "[{\"name\":\"任务中心\"}]").commit();
        MainActivity main = startMain();
        View stars = pageView(main, 2);
        View star = findText(stars, "任务中心");
        while (!(star.getParent() instanceof RecyclerView)) {
            star = (View) star.getParent();
        }
        star.performClick();
        assertEquals(TaskActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        star.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        findText(confirm.getWindow().getDecorView(), "删除").performClick();
        assertEquals("[]", favourites(main));
        layout(stars);
        TestSupport.await(() -> true);
        assertNull(findText(stars, "任务中心"));
    }

    @Test
    public void toolSearchListsMatchingNamesAndNoneForText() {
        MainActivity main = startMain();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.search));
        Intent open = nextStarted(main);
        assertEquals(SearchToolActivity.class.getName(), open.getComponent().getClassName());

        SearchToolActivity search = Robolectric.buildActivity(SearchToolActivity.class, open).setup().get();
        ActivitySearchToolBinding b = (ActivitySearchToolBinding) search.binding;
        b.textInputEditText.setText("任务");
        layout(b.getRoot());
        assertEquals(1, b.rv.getAdapter().getItemCount());
        View row = findText(b.rv, "任务中心");
        assertNotNull(row);
        while (row.getParent() != b.rv) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertEquals(TaskActivity.class.getName(), nextStarted(search).getComponent().getClassName());

        b.textInputEditText.setText("没有这个工具");
        assertEquals(0, b.rv.getAdapter().getItemCount());
    }

    @Test
    public void toolSearchListsNoHiddenTool() {
        SearchToolActivity search = Robolectric.buildActivity(SearchToolActivity.class).setup().get();
        ActivitySearchToolBinding b = (ActivitySearchToolBinding) search.binding;
        for (String text : new String[]{"吃瓜", "窝窝", "香蕉"}) {
            b.textInputEditText.setText(text);
            assertEquals(text, 0, b.rv.getAdapter().getItemCount());
        }
        b.textInputEditText.setText("音乐");
        assertEquals(3, b.rv.getAdapter().getItemCount());
    }

    // ---- the router's own dialog ---------------------------------------------------------

    /** The router's QQ工具 keyword shows its dialog. */
    private static AlertDialog openQqTool(MainActivity main) {
        assertTrue(KeywordRouter.routeKeyword(main, "QQ工具"));
        TestSupport.await(() -> true);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void qqToolDialogOpensAChatForTheTypedNumber() {
        MainActivity main = startMain();
        AlertDialog dialog = openQqTool(main);
        TextView number = (TextView) dialog.findViewById(R.id.textInputEditText);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertNull(nextStarted(main));

        number.setText("10001");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent chat = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001&version=1", chat.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void qqToolGroupCardOpensTheGroupLinkForATypedNumber() {
        MainActivity main = startMain();
        AlertDialog dialog = openQqTool(main);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertTrue(dialog.isShowing());
        assertNull(nextStarted(main));

        ((TextView) dialog.findViewById(R.id.textInputEditText)).setText("10001");
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Intent card = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, card.getAction());
        assertEquals("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=10001&card_type=group&source=qrcode",
                card.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void browserLoadsTheAddressItWasOpenedWith() {
        Intent intent = new Intent(app, BrowserActivity.class).putExtra("url", "https://example.org/page");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        android.webkit.WebView web = BrowserActivity.getAgentWeb(browser).getWebCreator().getWebView();
        assertEquals("https://example.org/page", shadowOf(web).getLastLoadedUrl());
        // the menu's copy-link puts the page address on the clipboard
        browser.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.copy_link));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/page", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // two pages further on, back goes one page back
        for (String page : new String[]{"https://example.org/page", "https://example.org/second", "https://example.org/third"}) {
            shadowOf(web).pushEntryToHistory(page);
        }
        browser.onBackPressed();
        assertEquals("https://example.org/second", web.getUrl());
    }

    @Test
    public void browserImageLongPressDownloadsEachTapToItsOwnPicture() throws Exception {
        Intent intent = new Intent(app, BrowserActivity.class).putExtra("url", "https://example.org/page");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        android.webkit.WebView web = BrowserActivity.getAgentWeb(browser).getWebCreator().getWebView();
        TestSupport.assertTwoDownloadsLandApart(new File(android.os.Environment.getExternalStorageDirectory(), "浏览器/图片"), address -> {
            shadowOf(web).setHitTestResult(org.robolectric.shadows.ShadowWebView.createHitTestResult(
                    android.webkit.WebView.HitTestResult.IMAGE_TYPE, address));
            assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web)); // WebView's own long press needs a renderer
            TestSupport.await(() -> true);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 下载
        });
    }

    @Test
    public void downloadManagerListsAFinishedTaskAndDeletesIt() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("0123456789"));
        server.start();
        try {
            File target = new File(app.getCacheDir(), "down.bin");
            Aria.download(app).load(server.url("/file.bin").toString()).ignoreCheckPermissions()
                    .setFilePath(target.getPath()).create();
            TestSupport.await(() -> {
                List<AbsEntity> tasks = Aria.download(app).getTotalTaskList();
                return !tasks.isEmpty() && tasks.get(0).getState() == AbsEntity.STATE_COMPLETE;
            });
            assertEquals(10, target.length());

            DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
            RecyclerView rv = downloads.findViewById(R.id.rv);
            assertEquals(1, rv.getAdapter().getItemCount());

            downloads.onOptionsItemSelected(new RoboMenuItem(0));
            assertEquals(0, rv.getAdapter().getItemCount());
            assertTrue(Aria.download(app).getTotalTaskList().isEmpty());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void downloadListKeepsEachTaskOnItsRowWhenOneIsRemoved() {
        ArrayList<AbsEntity> tasks = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            tasks.add(new com.arialyy.aria.core.download.DownloadEntity("http://d.test/" + name, "/sdcard/" + name));
        }
        com.ralverel.simple.adapter.DownAdapter adapter = new com.ralverel.simple.adapter.DownAdapter(tasks);
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.ralverel.simple.adapter.DownAdapter.callCancelAndRemoveTask(adapter, new AlertDialog.Builder(host).create(), tasks.get(0), null);
        // the next progress report of b lands on b's row, now the first
        com.arialyy.aria.core.download.DownloadEntity progress = new com.arialyy.aria.core.download.DownloadEntity("http://d.test/b", "/sdcard/b");
        adapter.setProgress(progress);
        assertEquals(2, adapter.data.size());
        assertTrue(adapter.data.get(0) == progress);
        assertEquals("http://d.test/c", ((com.arialyy.aria.core.download.DownloadEntity) adapter.data.get(1)).getUrl());
    }

    @Test
    public void openingADownloadUsesTheMimeTypeOfItsExtension() {
        assertEquals("application/vnd.android.package-archive", MimeTypeUtils.getMimeType("/sdcard/a/b.APK"));
        assertEquals("video/mp4", MimeTypeUtils.getMimeType("Video-1.mp4"));
        assertEquals("*/*", MimeTypeUtils.getMimeType("noextension"));
    }

    @Test
    public void incomingApkIsHandedToTheInstallerAndTheScreenCloses() {
        Uri apk = Uri.parse("content://com.example.files/app.apk");
        Intent view = new Intent(Intent.ACTION_VIEW).setClass(app, Apk1Activity.class).setData(apk);
        Apk1Activity activity = Robolectric.buildActivity(Apk1Activity.class, view).setup().get();
        Intent sent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(apk, sent.getData());
        assertEquals("application/vnd.android.package-archive", sent.getType());
        assertTrue(activity.isFinishing());
    }
}
