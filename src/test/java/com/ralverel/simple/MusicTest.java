package com.ralverel.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.music.activity.ArtistDetailActivity;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.music.activity.PlayListDetailActivity;
import com.ralverel.music.activity.SearchDetailActivity;
import com.ralverel.music.notification.LayoutCallback;
import com.ralverel.music.notification.MediaService;
import com.ralverel.music.notification.MusicNotificationManager;
import com.ralverel.music.notification.MusicState;
import com.ralverel.music.notification.SessionHolder;
import com.ralverel.music.notification.StringCallback;
import com.ralverel.simple.activity.LrcSearchActivity;
import com.ralverel.simple.activity.MusicKgActivity;
import com.ralverel.simple.activity.MusicSearchActivity;
import com.ralverel.simple.activity.MusicSearchActivity$1;
import com.ralverel.simple.databinding.ActivityLrcSearchBinding;
import com.ralverel.simple.databinding.ActivityMusicBinding;
import com.ralverel.simple.databinding.ActivityMusicKgBinding;
import com.ralverel.simple.databinding.ActivityMusicSearchBinding;
import com.ralverel.simple.databinding.FragmentHomeMusicBinding;
import com.ralverel.simple.fragment.HomeMusicFragment;
import com.ralverel.simple.utils.MediaQuery;
import com.ralverel.simple.utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.pkgdata.NumberFormatter;
import http.HttpUtils;
import okhttp3.OkHttpClient;

/** #4: the music player and its service, the Kuwo / Kugou tools and the lyrics search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicTest {

    private final List<String> requested = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        MusicState.getInstance().playlist = new ArrayList<>();
        MusicState.getInstance().index = 0;
        StringCallback.enabled = false;
        MusicNotificationManager.getInstance().mediaController = null;
        Utils.loadingDialog = null;
    }

    @After
    public void tearDown() {
        HttpUtils.initClient(new OkHttpClient());
    }

    private static MediaBrowserCompat.MediaItem song(String id, String title, String artist) {
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, artist)
                .build();
        return new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean loadingGone() {
        return Utils.loadingDialog == null || !Utils.loadingDialog.isShowing();
    }

    private void answer(java.util.function.Function<String, String> body) {
        TestSupport.answerHttp(request -> {
            requested.add(request.url().toString());
            return body.apply(request.url().toString());
        });
    }

    // ---- BG1: the playback service (notification on MUSIC_NOTIFICATION_ID) ---------------

    @Test
    public void mediaServiceTakesPlayCommandsAndReportsItsState() {
        MusicState.getInstance().playlist.add(song("228908", "晴天", "周杰伦"));
        MusicState.getInstance().playlist.add(song("228911", "七里香", "周杰伦"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://music.test/qingtian.mp3"),
                new ShadowMediaPlayer.MediaInfo(215000, 0));
        MediaService service = Robolectric.setupService(MediaService.class);
        MediaControllerCompat controller = SessionHolder.getInstance().session.getController();
        assertEquals(PlaybackStateCompat.STATE_NONE, controller.getPlaybackState().getState());
        // the song's address is loaded in the service's player (what its convert_url answer does)
        try {
            service.getMediaPlayer().setDataSource("http://music.test/qingtian.mp3");
            service.getMediaPlayer().prepare();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        service.getMediaPlayer().start();

        service.pause();
        idle();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, controller.getPlaybackState().getState());
        assertFalse(StringCallback.enabled);

        service.play();
        idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.getPlaybackState().getState());
        assertTrue(service.getMediaPlayer().isPlaying());
        assertTrue(StringCallback.enabled);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("MUSIC_NOTIFICATION_ID", notification.getChannelId());
        assertEquals("晴天", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));

        service.stop();
        idle();
        assertEquals(PlaybackStateCompat.STATE_STOPPED, controller.getPlaybackState().getState());
        assertFalse(StringCallback.enabled);

        // when the service ends, its player is released
        service.onDestroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(service.getMediaPlayer()).getState());
    }

    @Test
    public void mediaServicePlaysAFetchedSongAndShowsItsTitle() {
        // the first commit stripped the song address around the id: an id that is an address reaches the client
        MusicState.getInstance().playlist.add(song("http://music.test/song/228908", "晴天", "周杰伦"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://music.test/qingtian.mp3"),
                new ShadowMediaPlayer.MediaInfo(215000, 0));
        answer(url -> "{\"\":{\"\":{}}}"); // the song answer, under the keys the first commit left
        MediaService service = Robolectric.setupService(MediaService.class);
        MediaControllerCompat controller = SessionHolder.getInstance().session.getController();
        service.play(); // the play command of the session's callback
        TestSupport.await(() -> requested.size() == 1 && HttpUtils.getClient().dispatcher().runningCallsCount() == 0);
        idle();
        assertEquals("http://music.test/song/228908", requested.get(0));
        // its play address (the convert_url answer, whose request the stripped keys never build)
        new LayoutCallback(service).onSuccess(200, "format=mp3\nurl=http://music.test/qingtian.mp3\n");
        idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.getPlaybackState().getState());
        assertTrue(service.getMediaPlayer().isPlaying());
        // the queue's song is now the one described by the service's metadata, shown in the notification
        assertEquals("晴天", String.valueOf(MusicState.getInstance().playlist.get(0).getDescription().getTitle()));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("晴天", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // the queue's only song plays to its end: the session no longer says it plays
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(216));
        assertEquals(PlaybackStateCompat.STATE_PAUSED, controller.getPlaybackState().getState());
    }

    @Test
    public void mediaServiceMovesOnlyWithinTheQueue() {
        MusicState.getInstance().playlist.add(song("1", "一", "甲"));
        MusicState.getInstance().playlist.add(song("2", "二", "乙"));
        MusicState.getInstance().index = 1;
        MediaService service = Robolectric.setupService(MediaService.class);

        service.next();
        idle();
        assertEquals(1, MusicState.getInstance().index);

        service.prev();
        idle();
        assertEquals(0, MusicState.getInstance().index);

        service.prev();
        idle();
        assertEquals(0, MusicState.getInstance().index);
    }

    // ---- lyrics search -------------------------------------------------------------------

    @Test
    public void lrcSearchChecksTheNameAndReportsAFailedSearch() {
        LrcSearchActivity activity = Robolectric.buildActivity(LrcSearchActivity.class).setup().get();
        ActivityLrcSearchBinding binding = activity.binding;

        binding.fab.performClick();
        assertEquals("请输入歌名", String.valueOf(binding.textInputLayout.getError()));

        binding.textInputEditText.setText("晴天");
        assertFalse(binding.textInputLayout.isErrorEnabled());
        binding.fab.performClick();
        // the first commit left the lyrics address empty: the search ends in its failure branch
        TestSupport.await(() -> "搜索失败".contentEquals(binding.textview1.getText()));
        assertTrue(loadingGone());
    }

    // ---- Kugou search / play ------------------------------------------------------------

    @Test
    public void kugouSearchListsTheSongsAndPlaysTheOneTapped() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://music.test/qingtian.mp3"),
                new ShadowMediaPlayer.MediaInfo(215000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://music.test/gone.mp3"), new java.io.IOException("gone"));
        answer(url -> url.contains("&n=1&")
                ? "{\"title\":\"晴天\",\"singer\":\"周杰伦\",\"cover\":\"http://img.test/c.jpg\",\"music_url\":\"http://music.test/qingtian.mp3\"}"
                : url.contains("&n=2&") ? "{\"title\":\"七里香\",\"music_url\":\"http://music.test/gone.mp3\"}" : "{\"code\":200,\"data\":[{\"title\":\"晴天\",\"singer\":\"周杰伦\"},{\"title\":\"七里香\",\"singer\":\"周杰伦\"}]}");
        MusicKgActivity activity = Robolectric.buildActivity(MusicKgActivity.class).setup().get();
        ActivityMusicKgBinding binding = activity.binding;

        binding.fab.performClick();
        assertEquals("请输入歌名或歌手", String.valueOf(binding.textInputLayout1.getError()));
        assertTrue(requested.isEmpty());

        binding.textInputEditText2.setText(binding.textInputEditText2.getAdapter().getItem(1).toString(), false);
        binding.textInputEditText2.getOnItemClickListener().onItemClick(null, null, 1, 1);
        binding.textInputEditText1.setText("周杰伦");
        binding.fab.performClick();
        TestSupport.await(() -> binding.rv.getAdapter() != null && binding.rv.getAdapter().getItemCount() == 2);
        String search = requested.get(0);
        assertTrue(search, search.startsWith("https://www.hhlqilongzhu.cn/api/dg_kugouSQ.php?type=json&quality=320&num=50"));
        assertTrue(search, search.endsWith("msg=%E5%91%A8%E6%9D%B0%E4%BC%A6") || search.endsWith("msg=周杰伦"));

        idle();
        RecyclerView.ViewHolder first = binding.rv.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.performClick();
        TestSupport.await(() -> "晴天".contentEquals(binding.nameOne.getText()));
        assertEquals("周杰伦", binding.nameTwo.getText().toString());
        assertTrue(requested.get(1), requested.get(1).contains("&n=1&"));
        TestSupport.await(() -> MusicKgActivity.getMediaPlayer(activity).isPlaying());
        assertEquals(215000, binding.progressBar.getMax());

        // a song whose address cannot be opened ends its loading
        binding.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.await(() -> "七里香".contentEquals(binding.nameOne.getText()));
        TestSupport.await(MusicTest::loadingGone);
    }

    @Test
    public void kugouRowsShowTitleAndSinger() {
        answer(url -> "{\"code\":200,\"data\":[{\"title\":\"晴天\",\"singer\":\"周杰伦\"}]}");
        MusicKgActivity activity = Robolectric.buildActivity(MusicKgActivity.class).setup().get();
        activity.binding.textInputEditText1.setText("周杰伦");
        activity.binding.fab.performClick();
        TestSupport.await(() -> activity.binding.rv.getAdapter() != null && activity.binding.rv.getAdapter().getItemCount() == 1);
        idle();
        View row = activity.binding.rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("晴天", ((android.widget.TextView) row.findViewById(com.ralverel.simple.R.id.name)).getText().toString());
        assertEquals("周杰伦", ((android.widget.TextView) row.findViewById(com.ralverel.simple.R.id.content)).getText().toString());
    }

    // ---- Kuwo search / play -------------------------------------------------------------

    @Test
    public void kuwoSearchChecksTheKeywordAndPlaysASongFromItsPlayAddress() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://music.test/kw.mp3"),
                new ShadowMediaPlayer.MediaInfo(200000, 0));
        answer(url -> url.startsWith("http://mobi.kuwo.cn/") ? "format=mp3\nbitrate=128\nurl=http://music.test/kw.mp3\nsig=1\n" : "{}");
        MusicSearchActivity activity = Robolectric.buildActivity(MusicSearchActivity.class).setup().get();
        ActivityMusicSearchBinding binding = activity.binding;
        // the chart address is empty in the first commit: the chart request fails and the page stays empty
        TestSupport.await(MusicTest::loadingGone);
        assertNull(binding.rv.getAdapter());

        shadowOf(activity).clickMenuItem(R.id.search);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputLayout keywordLayout = dialog.findViewById(R.id.textInputLayout);
        EditText keyword = dialog.findViewById(R.id.textInputEditText);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("请输入歌名或歌手", String.valueOf(keywordLayout.getError()));
        keyword.setText("晴天");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("晴天", String.valueOf(binding.ctl.getSubtitle()));
        TestSupport.await(MusicTest::loadingGone);

        // a tap on a result plays it: its convert_url (br=128kmp3, rid) answers with the address
        activity.play("228908", "MINFO");
        TestSupport.await(() -> binding.downCard.getVisibility() == View.VISIBLE);
        assertTrue(MusicSearchActivity.getMediaPlayer(activity).isPlaying());
        assertEquals(200000, binding.progressBar.getMax());
        String play = null;
        for (String url : requested) {
            if (url.startsWith("http://mobi.kuwo.cn/mobi.s?f=kuwo&q=")) {
                play = url;
            }
        }
        assertNotNull(play);
        String query = new String(Base64.decode(android.net.Uri.parse(play).getQueryParameter("q"), Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(query, query.contains("type=convert_url2&br=128kmp3&format=flac|mp3|aac&rid=228908&"));
    }

    // ---- the online music player ----------------------------------------------------------

    @Test
    public void musicPlayerShowsItsTabsAndChecksTheSearchSheet() {
        // the player binds to the MediaService through a MediaBrowser
        MediaService service = Robolectric.setupService(MediaService.class);
        IBinder binder = service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaService.class), binder);
        // re-created (as on turning the phone), the pager's restored search page gets the search
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().recreate().get();
        ActivityMusicBinding binding = activity.getBinding();
        idle();
        assertNotNull(MusicNotificationManager.getInstance().mediaController);
        assertEquals(3, binding.tab.getTabCount());
        assertEquals("歌单", String.valueOf(binding.tab.getTabAt(0).getText()));
        assertEquals("搜索", String.valueOf(binding.tab.getTabAt(1).getText()));

        shadowOf(activity).clickMenuItem(R.id.search);
        idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        TextInputLayout keywordLayout = sheet.findViewById(R.id.textInputLayout);
        EditText keyword = sheet.findViewById(R.id.textInputEditText);
        View search = sheet.findViewById(R.id.button);
        search.performClick();
        assertEquals("请输入歌名或歌手", String.valueOf(keywordLayout.getError()));
        assertTrue(sheet.isShowing());

        keyword.setText("晴天");
        search.performClick();
        assertFalse(sheet.isShowing());
        assertEquals(1, binding.viewPager.getCurrentItem());
        // the first commit left the search address empty: the search ends in its failure branch
        TestSupport.await(MusicTest::loadingGone);

        // a playlist answer without the expected keys ends the loading and leaves the grid as it was
        answer(url -> "{\"code\":500}");
        Utils.showLoadingDialog(activity);
        activity.playListFragment.getPlayList("http://music.test/playlists");
        TestSupport.await(() -> requested.contains("http://music.test/playlists") && loadingGone());
    }

    // ---- playlist songs, artist songs, search results --------------------------------------

    @Test
    public void playlistSongsPageEndsItsRefreshWhenTheListFails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListDetailActivity.class).putExtra("", "3567349593");
        PlayListDetailActivity activity = Robolectric.buildActivity(PlayListDetailActivity.class, intent).setup().get();
        // the first commit left the playlist address empty: the request fails, the refresh ends, no list
        TestSupport.await(() -> !activity.binding.srl.getState().isOpening);
        assertNull(activity.binding.rv.getAdapter());
    }

    @Test
    public void artistPageShowsTheArtistAndEndsItsLoadingWhenTheListFails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtistDetailActivity.class).putExtra("", "周杰伦");
        ArtistDetailActivity activity = Robolectric.buildActivity(ArtistDetailActivity.class, intent).setup().get();
        assertEquals("周杰伦", String.valueOf(activity.binding.ctl.getTitle()));
        TestSupport.await(MusicTest::loadingGone);
        assertNull(activity.binding.rv.getAdapter());
    }

    @Test
    public void searchResultsPageEndsItsRefreshWhenTheSearchFails() {
        Robolectric.setupService(MediaService.class);
        MusicNotificationManager.getInstance().mediaController = SessionHolder.getInstance().session.getController();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class).putExtra("", "晴天");
        android.media.session.MediaController platform = (android.media.session.MediaController)
                MusicNotificationManager.getInstance().mediaController.getMediaController();
        int listening = shadowOf(platform).getCallbacks().size();
        org.robolectric.android.controller.ActivityController<SearchDetailActivity> screen = Robolectric.buildActivity(SearchDetailActivity.class, intent).setup();
        SearchDetailActivity activity = screen.get();
        assertEquals("晴天", String.valueOf(activity.binding.ctl.getTitle()));
        TestSupport.await(() -> !activity.binding.srl.getState().isOpening);
        assertNull(activity.binding.rv.getAdapter());
        // closed, the page no longer listens to the player
        screen.pause().stop().destroy();
        assertEquals(listening, shadowOf(platform).getCallbacks().size());
    }

    // ---- the music-only home ----------------------------------------------------------------

    @Test
    public void musicHomeSearchesAndItsMiniPlayerPausesAndGoesOn() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://music.test/home.mp3"),
                new ShadowMediaPlayer.MediaInfo(180000, 0));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeMusicFragment fragment = new HomeMusicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        FragmentHomeMusicBinding binding = fragment.binding;
        assertEquals(View.GONE, binding.downCard.getVisibility());

        binding.searchView.getEditText().setText("晴天");
        binding.searchView.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("晴天", String.valueOf(binding.searchBar.getText()));
        // the first commit left the list addresses empty: hot list and search fail, no list is shown
        idle();
        assertNull(binding.rv.getAdapter());

        // what a tap does once kuwo answered with the song's address: the mini player plays it
        Utils.showLoadingDialog(host);
        fragment.play("晴天", "周杰伦", "http://music.test/home.mp3", null);
        TestSupport.await(() -> binding.downCard.getVisibility() == View.VISIBLE);
        assertEquals("晴天", binding.nameOne.getText().toString());
        assertEquals(180000, binding.progressBar.getMax());
        binding.playCard.performClick();
        assertTrue(loadingGone());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(mediaPlayerOf(fragment)).getState());
        binding.playCard.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mediaPlayerOf(fragment)).getState());
    }

    private static android.media.MediaPlayer mediaPlayerOf(HomeMusicFragment fragment) {
        try {
            java.lang.reflect.Field field = HomeMusicFragment.class.getDeclaredField("mediaPlayer");
            field.setAccessible(true);
            return (android.media.MediaPlayer) field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- rules the results rest on --------------------------------------------------------

    @Test
    public void playCountsAreShownInChineseUnits() {
        assertEquals("9999", NumberFormatter.formatCount(9999, false));
        assertEquals("1万", NumberFormatter.formatCount(10000, false));
        assertEquals("1.0万", NumberFormatter.formatCount(10000, true));
        assertEquals("1.2万", NumberFormatter.formatCount(12999, false));
        assertEquals("2.5亿", NumberFormatter.format(250000000, Boolean.FALSE));
    }

    @Test
    public void kuwoQueriesAreEncodedAndTheAddressesDecode() {
        String query = "type=convert_url2&br=320kmp3&rid=1";
        assertEquals(query, new String(Base64.decode(MediaQuery.sign(query), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals("http://mobi.kuwo.cn/mobi.s?f=kuwo&q=",
                MusicSearchActivity$1.decodeString("5b7b67632d726725656a6c202279657f262a6a2625656a6c203a2b3e3c3179657f2e302b"));
        assertEquals("id", com.ralverel.music.fragment.MusicListFragment$3.decode("286f"));
    }
}
