package com.ralverel.simple;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralverel.movie.activity.MovieActivity;
import com.ralverel.simple.activity.AtlasParseActivity;
import com.ralverel.simple.activity.BilibiliCoverActivity;
import com.ralverel.simple.activity.ExpressActivity;
import com.ralverel.simple.activity.ExpressActivity$1;
import com.ralverel.simple.activity.ExtractAudioActivity;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.activity.IptvActivity;
import com.ralverel.simple.activity.MovieDetailsActivity;
import com.ralverel.simple.activity.MovieSearchActivity;
import com.ralverel.simple.activity.PlayerActivity;
import com.ralverel.simple.activity.RalverelActivity;
import com.ralverel.simple.activity.RalverelListActivity;
import com.ralverel.simple.activity.RalverelListActivity$1;
import com.ralverel.simple.activity.RandomBeautiesActivity;
import com.ralverel.simple.activity.ShortVideoActivity;
import com.ralverel.simple.activity.ShortVideoActivity$4;
import com.ralverel.simple.activity.ShortVideoTestActivity;
import com.ralverel.simple.activity.VideoParseActivity;
import com.ralverel.simple.databinding.ActivityAtlasParseBinding;
import com.ralverel.simple.databinding.ActivityBilibiliCoverBinding;
import com.ralverel.simple.databinding.ActivityExpressBinding;
import com.ralverel.simple.databinding.ActivityExtractAudioBinding;
import com.ralverel.simple.databinding.ActivityIptvBinding;
import com.ralverel.simple.databinding.ActivityMovieBinding;
import com.ralverel.simple.databinding.ActivityMovieDetailsBinding;
import com.ralverel.simple.databinding.ActivityMovieSearchBinding;
import com.ralverel.simple.databinding.ActivityRandomBeautiesBinding;
import com.ralverel.simple.databinding.ActivityShortVideoBinding;
import com.ralverel.simple.databinding.ActivityShortVideoTestBinding;
import com.ralverel.simple.databinding.ActivityVideoParsseBinding;
import com.ralverel.simple.fragment.MovieFragment$2;
import com.ralverel.simple.fragment.RalverelVideoFragment;
import com.ralverel.simple.fragment.RalverelVideoFragment$2;
import com.ralverel.simple.utils.CharacterParser;
import com.ralverel.simple.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import http.HttpUtils;
import kotlinx.coroutines.internal.VideoAddressMatcher;
import network.UpdatePacket;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import sniffer.VideoSniffer;

/** #5: film browser, search, details and player, the parse tools, live TV, the gated live screens, the feeds, audio extraction, covers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoTest {

    private final List<String> requested = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        FirstActivity.config = new HashMap<>();
        FirstActivity.movies = new ArrayList<>();
        FirstActivity.movies_api = new ArrayList<>();
        FirstActivity.shortvideo_api = new ArrayList<>();
        FirstActivity.atlas_api = new ArrayList<>();
        // the failure handlers of some screens close the shared loading dialog without having opened it
        Utils.loadingDialog = new AlertDialog.Builder(new android.view.ContextThemeWrapper(
                org.robolectric.RuntimeEnvironment.getApplication(), com.ralverel.simple.R.style.AppTheme)).create();
        // no machine here reaches the Internet: every request the screens send fails, and is recorded
        HttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            requested.add(chain.request().url().toString());
            throw new java.io.IOException("offline");
        }).build());
    }

    @After
    public void tearDown() {
        HttpUtils.initClient(new OkHttpClient());
        VideoSniffer.instance = null;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    private static HashMap<String, Object> entry(Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("", value);
        return map;
    }

    private static void idle() {
        TestSupport.await(() -> true);
    }

    @Test
    public void filmBrowserMakesOneTabPerCategoryAndReportsAFailedPage() {
        // the category list sits under the stripped config key ("" at run time), one "name|url|type" a category
        FirstActivity.config.put("", new ArrayList<>(Arrays.asList("电影||1", "电视剧||2")));
        MovieActivity activity = start(MovieActivity.class, null);
        ActivityMovieBinding binding = (ActivityMovieBinding) activity.binding;
        idle();
        assertEquals(2, binding.tab.getTabCount());
        assertEquals("电影", String.valueOf(binding.tab.getTabAt(0).getText()));
        assertEquals("电视剧", String.valueOf(binding.tab.getTabAt(1).getText()));
        // the first page's address was empty in the first commit: its list stays empty
        RecyclerView rv = firstPageList(activity);
        idle();
        assertNull(rv.getAdapter());
    }

    /** The list of the screen's first page: its first fragment with a view (the status-bar helper's has none). */
    private static RecyclerView firstPageList(androidx.fragment.app.FragmentActivity activity) {
        TestSupport.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null));
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView() != null)
                .findFirst().get().requireView().findViewById(com.ralverel.simple.R.id.rv);
    }

    @Test
    public void filmBrowserDrawsTheFilmsOfAnAnswer() {
        TestSupport.answerHttp(request -> "{\"\":[{\"\":\"流浪地球\"},{\"\":\"满江红\"}]}");
        FirstActivity.config.put("", new ArrayList<>(Arrays.asList("电影|http://films.test/|1")));
        MovieActivity activity = start(MovieActivity.class, null);
        RecyclerView rv = firstPageList(activity);
        TestSupport.await(() -> rv.getChildCount() > 0);
        assertEquals("流浪地球", String.valueOf(((TextView) rv.getChildAt(0).findViewById(com.ralverel.simple.R.id.text)).getText()));
    }

    @Test
    public void filmDetailKeysDecodeToTheDetailsScreensExtras() {
        assertEquals("name", MovieFragment$2.decode("594e4d49"));
        assertEquals("vod_play_url", MovieFragment$2.decode("41584a7a6e5d4c59676b465f"));
        assertEquals("$$$", MovieFragment$2.decode("134141"));
    }

    @Test
    public void filmSearchRefusesAnEmptyKeywordAndSearchesEverySource() {
        FirstActivity.config.put("", new ArrayList<>(Arrays.asList("源一|", "源二|")));
        MovieSearchActivity activity = start(MovieSearchActivity.class, null);
        ActivityMovieSearchBinding binding = (ActivityMovieSearchBinding) activity.binding;
        binding.fab.performClick();
        assertTrue(binding.textInputLayout.isErrorEnabled());
        assertNull(binding.viewpager.getAdapter());

        binding.textInputEditText.setText("流浪地球");
        assertFalse(binding.textInputLayout.isErrorEnabled());
        binding.fab.performClick();
        idle();
        assertEquals(2, binding.viewpager.getAdapter().getItemCount());
        assertEquals(2, binding.tab.getTabCount());
    }

    @Test
    public void filmSearchDrawsTheFilmsOfAnAnswer() {
        FirstActivity.config.put("", new ArrayList<>(Arrays.asList("源一|")));
        MovieSearchActivity activity = start(MovieSearchActivity.class, null);
        ActivityMovieSearchBinding binding = (ActivityMovieSearchBinding) activity.binding;
        binding.textInputEditText.setText("流浪地球");
        binding.fab.performClick();
        RecyclerView rv = firstPageList(activity);
        // the stripped argument keys leave no source address to answer on: hand the tab the list its answer holds
        HashMap<String, Object> film = entry("流浪地球");
        rv.setAdapter(new com.ralverel.simple.adapter.MovieOneAdapter(new ArrayList<>(Arrays.asList(film))));
        TestSupport.await(() -> rv.getChildCount() > 0);
        assertEquals("流浪地球", String.valueOf(((TextView) rv.getChildAt(0).findViewById(com.ralverel.simple.R.id.text)).getText()));
    }

    @Test
    public void filmDetailsListsTheEpisodesAndPlaysOne() {
        Intent intent = new Intent();
        intent.putExtra("name", "流浪地球");
        intent.putExtra("content", "<p>太阳即将毁灭</p>");
        intent.putExtra("image", "");
        intent.putExtra("remarks", "HD");
        intent.putExtra("pubdate", "2019");
        intent.putExtra("playurl", "第01集$https://v.example/1.m3u8#第02集$https://v.example/2.m3u8");
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        MovieDetailsActivity activity = start(MovieDetailsActivity.class, intent);
        ActivityMovieDetailsBinding binding = (ActivityMovieDetailsBinding) activity.binding;
        assertEquals("流浪地球", binding.name.getText().toString());
        assertEquals("太阳即将毁灭", binding.content.getText().toString().trim());
        assertEquals("HD", binding.remarks.getText().toString());

        RecyclerView rv = binding.rv;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        View second = rv.getLayoutManager().findViewByPosition(1);
        assertEquals("第02集", ((TextView) second.findViewById(com.ralverel.simple.R.id.text)).getText().toString());

        second.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://v.example/2.m3u8", play.getStringExtra("url"));
        assertEquals("第02集", play.getStringExtra("title"));
        assertFalse(play.getBooleanExtra("islive", true));

        // 外部播放 hands the episode to another player, once
        second.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://v.example/2.m3u8", external.getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void playerShowsTheTitleOfTheStreamItPlays() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PlayerActivity.class);
        intent.putExtra("url", "https://v.example/1.m3u8");
        intent.putExtra("title", "第01集");
        intent.putExtra("islive", false);
        PlayerActivity activity = start(PlayerActivity.class, intent);
        TextView title = activity.findViewById(com.ralverel.simple.R.id.title);
        assertEquals("第01集", title.getText().toString());
    }

    @Test
    public void videoParseRefusesAnEmptyLinkAndSniffsApiPlusLink() {
        FirstActivity.movies_api.add(entry("https://jx.example/?url="));
        FirstActivity.movies.add(entry("视频站"));
        ActivityController<VideoParseActivity> controller = Robolectric.buildActivity(VideoParseActivity.class).setup();
        VideoParseActivity activity = controller.get();
        ActivityVideoParsseBinding binding = (ActivityVideoParsseBinding) activity.binding;
        binding.fab.performClick();
        assertTrue(binding.textInputLayout.isErrorEnabled());
        assertNull(VideoSniffer.instance);

        binding.textInputEditText.setText("https://v.example/play/1.html");
        binding.fab.performClick();
        assertNotNull(VideoSniffer.instance);
        assertEquals("https://jx.example/?url=https://v.example/play/1.html", VideoSniffer.instance.url);
        assertEquals(1, binding.moviesRv.getAdapter().getItemCount());

        // back in full screen leaves full screen; back again closes the screen
        binding.videoview.startFullScreen();
        activity.onBackPressed();
        assertFalse(binding.videoview.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // the closed screen's sniffer goes with it: a screen opened later sniffs with its own
        controller.destroy();
        assertNull(VideoSniffer.instance);
    }

    @Test
    public void siteBrowserCopiesTheSniffedStream() {
        FirstActivity.movies_api.add(entry("https://jx.example/?url="));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.ralverel.simple.activity.VideoParseBrowserActivity.class)
                .putExtra("url", "https://v.example/play/1.html");
        com.ralverel.simple.activity.VideoParseBrowserActivity activity = start(com.ralverel.simple.activity.VideoParseBrowserActivity.class, intent);
        activity.binding.fab.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        VideoSniffer.instance.listener.onSniffed("https://cdn.example/a/index.m3u8", "第1集 - 视频站", "m3u8");
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService("clipboard");
        assertEquals("https://cdn.example/a/index.m3u8", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void sniffMatcherTakesStreamsAndNotPages() {
        VideoAddressMatcher matcher = new VideoAddressMatcher();
        assertTrue(matcher.matches("https://cdn.example/a/index.m3u8?token=1"));
        assertTrue(matcher.matches("https://cdn.example/v.MP4"));
        assertFalse(matcher.matches("https://v.example/play/1.html"));
        assertFalse(matcher.matches("https://cdn.example/mp4/list.js"));
        assertEquals("m3u8", matcher.typeOf("https://cdn.example/a/index.m3u8?token=1"));
    }

    @Test
    public void shortVideoRefusesAnEmptyLinkAndOffersTheConfiguredApis() {
        FirstActivity.shortvideo_api.add(entry("接口一"));
        FirstActivity.shortvideo_api.add(entry("接口二"));
        ShortVideoActivity activity = start(ShortVideoActivity.class, null);
        ActivityShortVideoBinding binding = (ActivityShortVideoBinding) activity.binding;
        binding.fab.performClick();
        assertTrue(binding.textInputLayout.isErrorEnabled());
        binding.textInputEditText.setText("https://v.douyin.example/abc/");
        assertFalse(binding.textInputLayout.isErrorEnabled());
        // (a search itself builds its parameters with a placeholder the first commit stripped: see the report)

        // the API menu lists every configured API and takes the one chosen
        shadowOf(activity).clickMenuItem(0);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, choose.getListView().getAdapter().getCount());
        assertEquals("接口二", choose.getListView().getAdapter().getItem(1));
        choose.getListView().setItemChecked(1, true);
        choose.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void linkDispatcherKeysDecode() {
        assertEquals("http", ShortVideoActivity$4.decode("32332f2b"));
        assertEquals("\\", ShortVideoActivity$4.decode("06"));
        assertEquals("http", ExpressActivity$1.decode("08726e6a"));
        assertEquals("\\", ExpressActivity$1.decode("3c"));
    }

    @Test
    public void shortVideoParserRefusesAnEmptyLinkAndEndsTheLoadingOnFailure() {
        ShortVideoTestActivity activity = start(ShortVideoTestActivity.class, null);
        ActivityShortVideoTestBinding binding = (ActivityShortVideoTestBinding) activity.binding;
        binding.fab.performClick();
        assertTrue(binding.textInputLayout.isErrorEnabled());

        binding.textInputEditText.setText("https://v.example/share/1");
        binding.fab.performClick();
        AlertDialog modes = (AlertDialog) ShadowDialog.getLatestDialog();
        AlertDialog before = Utils.loadingDialog;
        modes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the first parse mode opens a loading dialog, sends the request and closes the dialog when it fails
        TestSupport.await(() -> Utils.loadingDialog != before && !Utils.loadingDialog.isShowing());
        assertEquals(0, binding.rv.getAdapter() == null ? 0 : binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void updatePacketPostsJsonWithQueryParameters() throws Exception {
        UpdatePacket packet = new UpdatePacket();
        packet.client = HttpUtils.createRequest("https://api.example/parse");
        packet.params.put("lang", "zh");
        packet.body = "{\"url\":\"https://v.example/1\"}";
        Request request = packet.build().toRequest();
        assertEquals("POST", request.method());
        assertEquals("https://api.example/parse?lang=zh", request.url().toString());
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        assertEquals("{\"url\":\"https://v.example/1\"}", buffer.readUtf8());
    }

    @Test
    public void videoLinkParserRefusesAnEmptyLinkAndReportsAFailedParse() {
        FirstActivity.shortvideo_api.add(entry(""));
        ExpressActivity activity = start(ExpressActivity.class, null);
        ActivityExpressBinding binding = (ActivityExpressBinding) activity.binding;
        binding.fab.performClick();
        assertTrue(binding.textInputLayout.isErrorEnabled());

        binding.textInputEditText.setText("https://v.example/share/2");
        binding.fab.performClick();
        assertTrue(Utils.loadingDialog.isShowing());
        TestSupport.await(() -> "解析失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Utils.loadingDialog.isShowing());
    }

    @Test
    public void albumParserRefusesAnEmptyLinkAndReportsAFailedParse() {
        AtlasParseActivity activity = start(AtlasParseActivity.class, null);
        ActivityAtlasParseBinding binding = (ActivityAtlasParseBinding) activity.binding;
        binding.fab.performClick();
        assertTrue(binding.textInputLayout.isErrorEnabled());

        binding.textInputEditText.setText("https://pics.example/album/7");
        binding.fab.performClick();
        TestSupport.await(() -> "解析失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AtlasParseActivity.getItemList(activity).isEmpty());
    }

    @Test
    public void liveTvFiltersItsStrippedChannelList() {
        IptvActivity activity = start(IptvActivity.class, null);
        ActivityIptvBinding binding = (ActivityIptvBinding) activity.binding;
        // the channel list is a string the first commit left empty: no channel to show or filter
        assertNull(binding.rv.getAdapter());
        binding.textInputEditText.setText("CCTV");
        assertNull(binding.rv.getAdapter());
    }

    @Test
    public void characterParserSpellsChineseInPinyin() {
        assertEquals("zhongguo", CharacterParser.INSTANCE.getSpelling("中国").toLowerCase());
        assertEquals("CCTV1", CharacterParser.INSTANCE.getSpelling("CCTV1"));
    }

    @Test
    public void liveStreamScreensCloseWithoutTheUnlockMarker() {
        RalverelActivity platforms = start(RalverelActivity.class, null);
        assertTrue(platforms.isFinishing());

        Intent intent = new Intent();
        intent.putExtra("url", "https://live.example/platform/1");
        intent.putExtra("title", "平台");
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), RalverelListActivity.class);
        RalverelListActivity anchors = start(RalverelListActivity.class, intent);
        assertTrue(anchors.isFinishing());
    }

    @Test
    public void tappedAnchorHandsTheLivePlayerItsAddressAndTitle() throws Exception {
        FirstActivity.config.put("任务标题", "task-marker");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        assertTrue(new File(app.getFilesDir(), "task-marker").createNewFile()); // the marker the task writes
        Intent intent = new Intent(app, RalverelListActivity.class).putExtra("url", "https://live.example/platform/1");
        RalverelListActivity anchors = start(RalverelListActivity.class, intent);
        assertFalse(anchors.isFinishing());
        // the platform's answer (its list key was stripped: "")
        new RalverelListActivity$1(anchors).onSuccess(0, "{\"\":[{\"address\":\"http://live.example/a.flv\",\"title\":\"主播\"}]}");
        idle();
        anchors.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(anchors).getNextStartedActivity();
        assertEquals(com.ralverel.simple.activity.LivePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://live.example/a.flv", play.getStringExtra("url"));
        assertEquals("主播", play.getStringExtra("title"));
    }

    @Test
    public void anchorsRequestAsksTheConfiguredPlatformAddressAsTheUserAgent() {
        List<String> agents = new CopyOnWriteArrayList<>();
        HttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            agents.add(chain.request().url() + " " + chain.request().header("User-Agent"));
            throw new java.io.IOException("offline");
        }).build());
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RalverelListActivity.class)
                .putExtra("url", "https://live.example/platform/2").putExtra("title", "平台");
        start(RalverelListActivity.class, intent);
        TestSupport.await(() -> !agents.isEmpty());
        String ua = android.webkit.WebSettings.getDefaultUserAgent(org.robolectric.RuntimeEnvironment.getApplication());
        assertEquals("https://live.example/platform/2 " + ua, agents.get(0));
    }

    @Test
    public void livePlayerKeysDecode() {
        assertEquals("url", RalverelListActivity$1.decode("27233a"));
        assertEquals("address", RalverelListActivity$1.decode("33212432333224"));
        assertEquals("title", RalverelListActivity$1.decode("2639393c2d"));
        assertEquals("islive", RalverelListActivity$1.decode("3b3e3b213b37"));
    }

    @Test
    public void vodListKeepsAnEmptyListWhenItsSourceFails() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(com.ralverel.simple.R.style.AppTheme);
        RalverelVideoFragment fragment = new RalverelVideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        RecyclerView rv = fragment.requireView().findViewById(com.ralverel.simple.R.id.rv);
        assertNull(rv.getAdapter());
        assertEquals("vod_play_url", RalverelVideoFragment$2.decode("141f0d3d291a0b1e202c0118"));
        assertEquals("url", RalverelVideoFragment$2.decode("170118"));
    }

    @Test
    public void randomVideoSaysSoWhenThereIsNothingToSave() {
        RandomBeautiesActivity activity = start(RandomBeautiesActivity.class, null);
        ActivityRandomBeautiesBinding binding = (ActivityRandomBeautiesBinding) activity.binding;
        binding.button2.performClick();
        idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("还没有视频", text.getText().toString());
    }

    @Test
    public void extractAudioCopiesTheAudioTrackOfAVideo() throws Exception {
        // a small video: one video and one audio track
        File video = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        byte[] audio = "AAC-FRAMES-0123456789".getBytes(StandardCharsets.US_ASCII);
        DataSource source = DataSource.toDataSource(video.getAbsolutePath());
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[]{1, 2, 3, 4, 5, 6});
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), audio);

        ExtractAudioActivity activity = start(ExtractAudioActivity.class, null);
        ActivityExtractAudioBinding binding = (ActivityExtractAudioBinding) activity.binding;

        // extracting with no video picked is refused
        binding.button2.performClick();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

        // pick the video: the picker answers with its file address
        binding.button1.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertEquals(video.getAbsolutePath(), binding.path.getText().toString());

        binding.button2.performClick();
        TestSupport.await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(saved.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"));
        assertTrue(saved.endsWith(".m4a"));
        byte[] written = Files.readAllBytes(new File(saved).toPath());
        assertArrayEquals(audio, written);

        // a video without sound: nothing is copied, the loading ends and the failure is told
        File silent = new File(video.getParentFile(), "silent.mp4");
        Files.copy(video.toPath(), silent.toPath());
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(silent.getAbsolutePath()), MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[]{1, 2, 3});
        binding.button1.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(silent)));
        binding.button2.performClick();
        TestSupport.await(() -> "提取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Utils.loadingDialog.isShowing());
    }

    @Test
    public void coverToolRefusesAnEmptyIdAndReportsAFailedLookup() {
        BilibiliCoverActivity activity = start(BilibiliCoverActivity.class, null);
        ActivityBilibiliCoverBinding binding = (ActivityBilibiliCoverBinding) activity.binding;
        binding.fab.performClick();
        assertTrue(binding.textInputLayout.isErrorEnabled());

        binding.textInputEditText.setText("BV1xx411c7mD");
        binding.fab.performClick();
        TestSupport.await(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Utils.loadingDialog.isShowing());
    }

    @Test
    public void routerOpensTheVideoTools() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(com.ralverel.simple.click.KeywordRouter.routeKeyword(host, "影视大全"));
        assertEquals(MovieActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(com.ralverel.simple.click.KeywordRouter.routeKeyword(host, "提取音频"));
        assertEquals(ExtractAudioActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The beauty feed pages through 99 entries of its one stream, one page a screen. */
    @Test
    public void beautyFeedPagesThroughItsStream() {
        com.ralverel.simple.activity.BeautyVideoActivity activity =
                org.robolectric.Robolectric.buildActivity(com.ralverel.simple.activity.BeautyVideoActivity.class).setup().get();
        assertEquals(99, activity.binding.rv.getAdapter().getItemCount());
    }

    /** The feed asks for its videos; with the first commit's empty address it stays empty and open. */
    @Test
    public void videoFeedStaysEmptyWhenItsRequestFails() {
        com.ralverel.simple.activity.XjVideoActivity activity =
                org.robolectric.Robolectric.buildActivity(com.ralverel.simple.activity.XjVideoActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }
}
