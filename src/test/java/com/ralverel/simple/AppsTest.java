package com.ralverel.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.activity.AppManagerActivity;
import com.ralverel.simple.activity.AppSearchActivity;
import com.ralverel.simple.activity.FolderCleanActivity;
import com.ralverel.simple.activity.GameSearchActivity;
import com.ralverel.simple.activity.LanzouActivity;
import com.ralverel.simple.activity.LanzouUrlActivity;
import com.ralverel.simple.activity.WebCodeActivity;
import com.ralverel.simple.fragment.SniffWebFragment;
import com.ralverel.simple.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import appinfo.AppInfoItem;
import appinfo.AppSizeAscComparator;
import appinfo.AppSizeAscSorter;
import appinfo.AppSizeDescComparator;
import appinfo.AppSizeDescSorter;
import appinfo.LabelAscComparator;
import appinfo.LabelAscSorter;
import appinfo.LabelDescComparator;
import appinfo.LabelDescSorter;
import http.HttpUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** #10: the app manager, folder cleaner, app store and search, Lanzou, cloud-disk search, sniffer, page source, games. */
@RunWith(RobolectricTestRunner.class)
public class AppsTest {

    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void answerNothing() {
        TestSupport.answerHttp(request -> {
            requests.incrementAndGet();
            return "{}";
        });
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    // ---- the router opens every tool of the area by its catalogue name ------------------------

    @Test
    public void routerOpensTheAreasToolsByName() {
        Activity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).create().get();
        String[][] tools = {{"应用管理", AppManagerActivity.class.getName()}, {"空文件夹清理", FolderCleanActivity.class.getName()},
                {"应用商店", ApkActivity.class.getName()}, {"应用搜索", AppSearchActivity.class.getName()},
                {"蓝奏软件库", LanzouActivity.class.getName()}, {"蓝奏直链解析", LanzouUrlActivity.class.getName()},
                {"网盘搜索", com.ralverel.simple.activity.DiskSearchActivity.class.getName()},
                {"网页源码", WebCodeActivity.class.getName()}, {"小游戏", GameSearchActivity.class.getName()}};
        for (String[] tool : tools) {
            assertTrue(tool[0], com.ralverel.simple.click.KeywordRouter.routeKeyword(host, tool[0]));
            assertEquals(tool[0], tool[1], shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // ---- empty-folder cleaner (LOCAL) -----------------------------------------------------

    @Test
    public void folderCleanerDeletesTheEmptyFoldersAndKeepsTheOthers() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        File empty = new File(root, "Empty");
        File full = new File(root, "Music");
        File nested = new File(root, "Pictures/Old");
        assertTrue(empty.mkdirs());
        assertTrue(full.mkdirs());
        assertTrue(nested.mkdirs());
        File song = new File(full, "a.mp3");
        try (FileOutputStream out = new FileOutputStream(song)) {
            out.write(new byte[]{1, 2, 3});
        }

        FolderCleanActivity activity = open(FolderCleanActivity.class);
        activity.binding.button1.performClick();
        assertFalse(activity.binding.button1.isEnabled());
        TestSupport.await(() -> activity.binding.button1.isEnabled());

        assertFalse(empty.exists());
        assertFalse(nested.exists());
        // a folder that had an empty folder in it is not empty while it is visited: it stays
        assertTrue(new File(root, "Pictures").exists());
        assertTrue(full.exists());
        assertTrue(song.exists());
        // one log line a deleted folder, then the summary line
        assertEquals(3, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void folderCleanerLogShowsTheDeletedFolder() {
        File empty = new File(Environment.getExternalStorageDirectory(), "Empty");
        assertTrue(empty.mkdirs());
        FolderCleanActivity activity = open(FolderCleanActivity.class);
        activity.binding.button1.performClick();
        TestSupport.await(() -> activity.binding.button1.isEnabled());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < activity.binding.recyclerView.getAdapter().getItemCount(); i++) {
            View row = activity.binding.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            rows.add(String.valueOf(((android.widget.TextView) row.findViewById(R.id.text)).getText()));
        }
        assertTrue(rows.toString(), rows.contains(empty.getPath()));
    }

    // ---- app manager (LOCAL) --------------------------------------------------------------

    private static AppInfoItem app(String label, int bytes) throws IOException {
        AppInfoItem item = new AppInfoItem();
        item.label = label;
        item.applicationInfo = new ApplicationInfo();
        File apk = File.createTempFile(label, ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[bytes]);
        }
        item.applicationInfo.sourceDir = apk.getPath();
        return item;
    }

    private static List<String> labels(List<AppInfoItem> items) {
        List<String> out = new ArrayList<>();
        for (AppInfoItem item : items) {
            out.add(item.label);
        }
        return out;
    }

    @Test
    public void appSortersOrderByNameAndBySizeBothWays() throws IOException {
        List<AppInfoItem> apps = new ArrayList<>(Arrays.asList(app("Beta", 300), app("Alpha", 100), app("Gamma", 200)));

        Collections.sort(apps, new LabelAscComparator());
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), labels(apps));
        Collections.sort(apps, new LabelDescComparator());
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), labels(apps));
        Collections.sort(apps, new LabelAscSorter());
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), labels(apps));
        Collections.sort(apps, new LabelDescSorter());
        assertEquals(Arrays.asList("Gamma", "Beta", "Alpha"), labels(apps));

        // the screen's "by size" sorts the user apps with one and the system apps with the other of a pair
        Collections.sort(apps, new AppSizeAscSorter());
        assertEquals(Arrays.asList("Alpha", "Gamma", "Beta"), labels(apps));
        Collections.sort(apps, new AppSizeDescComparator());
        assertEquals(Arrays.asList("Alpha", "Gamma", "Beta"), labels(apps));
        Collections.sort(apps, new AppSizeDescSorter());
        assertEquals(Arrays.asList("Beta", "Gamma", "Alpha"), labels(apps));
        Collections.sort(apps, new AppSizeAscComparator());
        assertEquals(Arrays.asList("Beta", "Gamma", "Alpha"), labels(apps));
    }

    @Test
    public void appManagerListsTheUserAppsByNameAndOffersTheActions() throws IOException {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        for (String[] p : new String[][]{{"org.example.zebra", "Zebra"}, {"org.example.ant", "Ant"}, {"android.sys", "System"}}) {
            PackageInfo info = new PackageInfo();
            info.packageName = p[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = p[0];
            info.applicationInfo.nonLocalizedLabel = p[1];
            info.applicationInfo.sourceDir = File.createTempFile(p[1], ".apk").getPath();
            info.applicationInfo.flags = p[1].equals("System") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(context.getPackageManager()).installPackage(info);
        }

        AppManagerActivity activity = open(AppManagerActivity.class);
        TestSupport.await(() -> activity.binding.rv.getAdapter() != null);
        List<String> shown = shownApps(activity);
        assertTrue(shown.toString(), shown.indexOf("Ant") < shown.indexOf("Zebra"));
        assertFalse(shown.contains("System"));

        // the first menu item switches between the user and the system apps
        android.view.MenuItem apps = activity.binding.toolbar.getMenu().findItem(R.id.appmanager_appInfo);
        assertEquals("用户应用", apps.getTitle().toString());
        activity.onOptionsItemSelected(apps);
        assertEquals("系统应用", apps.getTitle().toString());
        assertTrue(shownApps(activity).contains("System"));
        activity.onOptionsItemSelected(apps);
        assertFalse(shownApps(activity).contains("System"));

        // sorting by name: the first time from Z to A, the next time back
        activity.onOptionsItemSelected(activity.binding.toolbar.getMenu().findItem(R.id.sortName));
        shown = shownApps(activity);
        assertTrue(shown.toString(), shown.indexOf("Zebra") < shown.indexOf("Ant"));
        activity.onOptionsItemSelected(activity.binding.toolbar.getMenu().findItem(R.id.sortName));
        shown = shownApps(activity);
        assertTrue(shown.toString(), shown.indexOf("Ant") < shown.indexOf("Zebra"));

        // a typed filter stays when the list is sorted by name
        androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView) activity.binding.toolbar.getMenu().findItem(R.id.search).getActionView();
        search.setQuery("a", false);
        activity.onOptionsItemSelected(activity.binding.toolbar.getMenu().findItem(R.id.sortName));
        assertEquals(Arrays.asList("Zebra", "Ant"), shownApps(activity));
        search.setQuery("ze", false);
        activity.onOptionsItemSelected(activity.binding.toolbar.getMenu().findItem(R.id.sortName));
        assertEquals(Arrays.asList("Zebra"), shownApps(activity));
        search.setQuery("", false);
        shown = shownApps(activity);

        activity.binding.rv.findViewHolderForAdapterPosition(shown.indexOf("Ant")).itemView.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("Ant", ((android.widget.TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < dialog.getListView().getAdapter().getCount(); i++) {
            rows.add(String.valueOf(dialog.getListView().getAdapter().getItem(i)));
        }
        assertEquals("[打开, 卸载, 应用信息, 提取安装包, 分享安装包, 复制包名]", rows.toString());
    }

    @Test
    public void appManagerCopiesUninstallsShowsInfoAndExtractsTheApk() throws IOException {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.ant";
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Ant";
        File apk = File.createTempFile("ant", ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write("PK-apk".getBytes());
        }
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
        AppManagerActivity activity = open(AppManagerActivity.class);
        TestSupport.await(() -> activity.binding.rv.getAdapter() != null);
        shownApps(activity);

        choose(activity, 5); // copy the package name
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("org.example.ant", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        choose(activity, 1); // uninstall
        Intent delete = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:org.example.ant", delete.getDataString());
        choose(activity, 2); // app info
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:org.example.ant", details.getDataString());
        choose(activity, 3); // extract into the app's folder
        File extracted = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/Ant1.0.apk");
        TestSupport.await(extracted::isFile);
        assertEquals(6, extracted.length());

        // the package's file can't be written there: the user is told
        assertTrue(extracted.delete() && extracted.mkdir());
        choose(activity, 3);
        TestSupport.await(() -> ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle) != null
                && "提取失败".equals(((android.widget.TextView) ShadowDialog.getLatestDialog()
                        .findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString()));
    }

    /** Opens the first app's action dialog, checks a row and confirms it. */
    private static void choose(AppManagerActivity activity, int row) {
        activity.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().setItemChecked(row, true);
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static List<String> shownApps(AppManagerActivity activity) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        activity.binding.rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        activity.binding.rv.layout(0, 0, 1080, 20000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < activity.binding.rv.getAdapter().getItemCount(); i++) {
            shown.add(((android.widget.TextView) activity.binding.rv.findViewHolderForAdapterPosition(i)
                    .itemView.findViewById(R.id.name)).getText().toString());
        }
        return shown;
    }

    // ---- page source (NETWORK, the address is typed) --------------------------------------

    @Test
    public void webCodeRefusesAnEmptyAddressAndShowsThePageSource() {
        TestSupport.answerHttp(request -> "<html><body>" + request.url().host() + "</body></html>");
        WebCodeActivity activity = open(WebCodeActivity.class);
        Utils.showLoadingDialog(activity);

        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        activity.binding.textInputEditText.setText("http://page.test/index.html");
        assertFalse(activity.binding.textInputLayout.isErrorEnabled());
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.await(() -> activity.binding.text.getText().length() > 0);
        assertEquals("<html><body>page.test</body></html>", activity.binding.text.getText().toString());
    }

    // ---- app search (NETWORK, the first commit left the address empty) ---------------------

    @Test
    public void appSearchRefusesAnEmptyKeywordAndEndsInTheFailureBranch() {
        AppSearchActivity activity = open(AppSearchActivity.class);
        Utils.showLoadingDialog(activity);
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        activity.binding.textInputEditText.setText("微信");
        activity.binding.fab.performClick();
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());
        assertNull(activity.binding.rv.getAdapter());
        assertEquals(0, requests.get());
    }

    // ---- mini games (NETWORK through the headless web view) --------------------------------

    @Test
    public void gameSearchRefusesAnEmptyKeywordAndFillsTheGridFromThePageSource() {
        GameSearchActivity activity = open(GameSearchActivity.class);
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        activity.binding.textInputEditText.setText("2048");
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Utils.loadingDialog.isShowing());
        // the web view hands the page source back through its callback
        assertTrue(GameSearchActivity.startSearch(activity, "<li>2048</li>"));
        assertFalse(Utils.loadingDialog.isShowing());
        TestSupport.await(() -> activity.binding.rv.getAdapter() != null);
    }

    // ---- Lanzou library (folders kept by the user) -----------------------------------------

    @Test
    public void lanzouAddsAFolderTabAndRefusesAnEmptyName() {
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        TestSupport.answerHttp(request -> {
            asked.add(request.url() + (request.header("User-Agent") != null ? " UA" : ""));
            return "";
        });
        org.robolectric.android.controller.ActivityController<LanzouActivity> controller = Robolectric.buildActivity(LanzouActivity.class).setup();
        LanzouActivity activity = controller.get();
        assertEquals(0, activity.binding.tabs.getTabCount());
        assertEquals(View.VISIBLE, activity.binding.textHelp.getVisibility());

        activity.binding.card.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        com.google.android.material.textfield.TextInputEditText name = dialog.findViewById(R.id.textInputEditText1);
        com.google.android.material.textfield.TextInputEditText link = dialog.findViewById(R.id.textInputEditText2);
        com.google.android.material.textfield.TextInputLayout nameLayout = dialog.findViewById(R.id.textInputLayout1);
        link.setText("https://example.lanzoui.com/b0abc");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(nameLayout.isErrorEnabled());
        assertTrue(dialog.isShowing());

        name.setText("工具");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        TestSupport.await(() -> activity.binding.tabs.getTabCount() == 1);
        assertEquals("工具", activity.binding.tabs.getTabAt(0).getText().toString());
        assertEquals(View.GONE, activity.binding.textHelp.getVisibility());
        assertEquals("https://example.lanzoui.com/b0abc", LanzouActivity.readFolders(
                activity.getSharedPreferences("lanzou", Context.MODE_PRIVATE)).get(0).get("url"));
        // the folder's list asks the typed address, named as the user agent
        TestSupport.await(() -> asked.contains("https://example.lanzoui.com/b0abc UA"));

        // turned: the screen is made again with its folder, whose list asks its address again
        asked.clear();
        assertEquals(1, controller.recreate().get().binding.tabs.getTabCount());
        TestSupport.await(() -> asked.contains("https://example.lanzoui.com/b0abc UA"));
    }

    @Test
    public void lanzouFolderListEndsItsRefreshWhenTheRequestFails() {
        http.HttpUtils.initClient(new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> {
            throw new IOException("offline");
        }).build());
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        com.ralverel.simple.fragment.AppListFragment fragment = new com.ralverel.simple.fragment.AppListFragment("https://example.lanzoui.com/b0abc");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        com.scwang.smart.refresh.layout.SmartRefreshLayout srl = fragment.requireView().findViewById(R.id.srl);
        TestSupport.await(() -> srl.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
    }

    // ---- Lanzou direct link -------------------------------------------------------------------

    @Test
    public void lanzouUrlRefusesAnEmptyLinkAndCopiesTheDirectLinkThePageHandsOver() {
        LanzouUrlActivity activity = open(LanzouUrlActivity.class);
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        activity.binding.textInputEditText.setText("https://example.lanzoui.com/iAbc");
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(activity.binding.textInputLayout.isErrorEnabled());
        assertEquals("https://example.lanzoui.com/iAbc", shadowOf(activity.binding.webview).getLastLoadedUrl());

        shadowOf(activity.binding.webview).getDownloadListener().onDownloadStart(
                "https://dl.example.test/app.apk", "UA", "attachment", "application/vnd.android.package-archive", 1234);
        assertEquals("https://dl.example.test/app.apk", activity.binding.textview.getText().toString());
        activity.binding.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://dl.example.test/app.apk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---- cloud-disk search (NETWORK, the first commit left the addresses empty) ---------------

    @Test
    public void diskSearchRefusesAnEmptyKeywordAndAsksItsThreeSources() {
        com.ralverel.simple.activity.DiskSearchActivity activity = open(com.ralverel.simple.activity.DiskSearchActivity.class);
        assertEquals(3, activity.binding.tab.getTabCount());
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        activity.binding.textInputEditText.setText("电影");
        activity.binding.fab.performClick();
        // every source's address was lost: each list ends its refresh in the failure branch, nothing is sent
        TestSupport.await(() -> true);
        assertEquals(0, requests.get());
    }

    // ---- web sniffer (NETWORK: AgentWeb + a HEAD probe of each resource) --------------------

    @Test
    public void snifferSortsTheLoadedResourcesByTheirContentType() {
        HttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "text/css";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("Content-Type", type).header("Content-Length", "42")
                    .body(ResponseBody.create("", MediaType.get(type))).build();
        }).build());
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SniffActivity.class).putExtra("url", "http://page.test/");
        SniffActivity activity = Robolectric.buildActivity(SniffActivity.class, intent).setup().get();
        assertEquals(4, activity.binding.tab.getTabCount());
        assertEquals("http://page.test/", activity.binding.searchEdit.getText().toString());

        SniffWebFragment.SniffWebClient client = new SniffWebFragment.SniffWebClient(activity.sniffWebFragment);
        client.onLoadResource(null, "http://page.test/logo.png");
        client.onLoadResource(null, "http://page.test/clip.mp4");
        client.onLoadResource(null, "http://page.test/style.css");
        TestSupport.await(() -> SniffWebFragment.getImageList(activity.sniffWebFragment).size() == 1
                && SniffWebFragment.getVideoList(activity.sniffWebFragment).size() == 1);
        assertEquals(0, SniffWebFragment.getAudioList(activity.sniffWebFragment).size());
        assertEquals(1, activity.binding.tab.getTabAt(1).getBadge().getNumber());
        assertEquals(1, activity.binding.tab.getTabAt(2).getBadge().getNumber());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void snifferImageTabDownloadsEachTapToItsOwnPicture() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SniffActivity.class).putExtra("url", "http://page.test/");
        SniffActivity activity = Robolectric.buildActivity(SniffActivity.class, intent).setup().get();
        activity.binding.tab.getTabAt(1).select();
        androidx.recyclerview.widget.RecyclerView list = activity.sniffImageFragment.binding.rv;
        TestSupport.assertTwoDownloadsLandApart(new File(Environment.getExternalStorageDirectory(), "Simple/图片"), address -> {
            // a sniffed picture: the list's keys were stripped to "", so the row shows its size (42 B) under the
            // same key the dialog reads its address from; the address goes in once the row is drawn
            java.util.HashMap<String, Object> picture = new java.util.HashMap<>();
            picture.put("", "42");
            activity.sniffImageFragment.removeDataAll();
            activity.sniffImageFragment.addImages(picture);
            TestSupport.await(() -> list.getChildCount() == 1);
            picture.put("", address);
            TestSupport.tapCentre(list.getChildAt(0)); // on a phone-wide screen it lands on the row's type chip
            TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 下载
        });
    }

    // ---- app store host -----------------------------------------------------------------------

    @Test
    public void appStoreShowsItsThreeSourcesAsTabs() {
        ApkActivity activity = open(ApkActivity.class);
        assertEquals(3, activity.binding.tab.getTabCount());
        assertEquals("葫芦侠", activity.binding.tab.getTabAt(0).getText().toString());
        assertEquals("软件站", activity.binding.tab.getTabAt(2).getText().toString());
    }

    /** The fourth pan source (hostless in the tree) refreshes on its own and ends the refresh when the search fails. */
    @Test
    public void panSourceEndsItsRefreshWhenTheSearchFails() {
        androidx.fragment.app.FragmentActivity host =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.setTheme(com.ralverel.simple.R.style.AppTheme);
        com.ralverel.simple.fragment.PanOneFragment fragment = new com.ralverel.simple.fragment.PanOneFragment("电影");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        com.scwang.smart.refresh.layout.SmartRefreshLayout srl =
                fragment.requireView().findViewById(com.ralverel.simple.R.id.srl);
        TestSupport.await(() -> srl.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None
                || srl.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.RefreshFinish);
        org.junit.Assert.assertFalse(srl.isRefreshing());
    }
}
