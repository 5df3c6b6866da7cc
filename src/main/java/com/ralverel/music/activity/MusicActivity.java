package com.ralverel.music.activity;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralverel.music.adapter.ListDialogAdapter;
import com.ralverel.music.fragment.ImageFragment;
import com.ralverel.music.fragment.LrcFragment;
import com.ralverel.music.fragment.MusicListFragment;
import com.ralverel.music.fragment.MusicTwoFragment;
import com.ralverel.music.notification.MediaService;
import com.ralverel.music.notification.MusicNotificationManager;
import com.ralverel.music.notification.MusicState;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityMusicBinding;
import com.ralverel.simple.databinding.DialogSheetEditBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;

import app.clicklisteners.ActionClickListener;
import app.clicklisteners.ActivityClickListener;
import app.clicklisteners.CopyClickListener;
import app.clicklisteners.NavigationClickListener;
import app.clicklisteners.NextClickListener;
import app.clicklisteners.PlayToggleClickListener;
import app.clicklisteners.SkipPreviousClickListener;
import app.clicklisteners.SliderChangeListener;
import app.listener.MultiTargetCallback;

/**
 * Online music player: tabs of song lists (playlists, search, charts/albums), a player bar
 * and the MediaService behind them (MediaBrowser → MusicNotificationManager.mediaController).
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {

    /** The songs of the list playing (filled by the lists' item listeners). */
    public static ArrayList playList = new ArrayList();

    private final String[] tabTitles = {"歌单", "搜索", "列表"};

    public final MusicTwoFragment playListFragment = new MusicTwoFragment();
    public final MusicListFragment searchFragment = new MusicListFragment();
    public final MusicListFragment listFragment = new MusicListFragment();
    public final ImageFragment imageFragment = new ImageFragment();
    public final LrcFragment lrcFragment = new LrcFragment();

    private final MusicActivity$2 controllerCallback = new MusicActivity$2(this);
    public final PlayerUiHolder uiHolder = new PlayerUiHolder(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaBrowserCompat mediaBrowser;
    private boolean seekFromUser;

    private final Runnable progressTask = new ProgressTask();

    /** Moves the seek bar and the time with the song, once a second. */
    private final class ProgressTask implements Runnable {
        @Override
        public void run() {
            MediaControllerCompat controller = MusicNotificationManager.getInstance().mediaController;
            if (controller != null && controller.getPlaybackState() != null && !seekFromUser) {
                long position = controller.getPlaybackState().getPosition();
                if (position <= binding.seekbar.getValueTo()) {
                    binding.seekbar.setValue(Math.max(0, position));
                }
                binding.time.setText(Utils.formatDuration(position));
            }
            handler.postDelayed(this, 1000);
        }
    }

    /** The song lists: playlists, search, charts and albums. */
    private final class ListPages extends FragmentStateAdapter {
        ListPages() {
            super(MusicActivity.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return position == 0 ? playListFragment : position == 1 ? searchFragment : listFragment;
        }

        @Override
        public int getItemCount() {
            return tabTitles.length;
        }
    }

    /** The player sheet's pages: cover and lyrics. */
    private final class SheetPages extends FragmentStateAdapter {
        SheetPages() {
            super(MusicActivity.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return position == 0 ? imageFragment : lrcFragment;
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    /** Connected to the MediaService: its session's controller drives the player views. */
    private final class BrowserConnection extends MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            MediaControllerCompat controller = new MediaControllerCompat(MusicActivity.this, mediaBrowser.getSessionToken());
            MusicNotificationManager.getInstance().mediaController = controller;
            MediaControllerCompat.setMediaController(MusicActivity.this, controller);
            controller.registerCallback(controllerCallback);
            if (controller.getMetadata() != null) {
                showMetadata(controller.getMetadata());
            }
        }
    }

    /** Holds the player views' listeners (seek bar, song link). */
    public static final class PlayerUiHolder {
        public final MusicActivity owner;

        public PlayerUiHolder(MusicActivity owner) {
            this.owner = owner;
        }
    }

    public ActivityMusicBinding getBinding() {
        return binding;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("在线音乐");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        binding.viewPager.setAdapter(new ListPages());
        new TabLayoutMediator(binding.tab, binding.viewPager, new MultiTargetCallback(0, this)).attach();
        binding.sheetViewpager.setAdapter(new SheetPages());
        binding.playFab.setOnClickListener(new PlayToggleClickListener());
        binding.sheetPlayButton.setOnClickListener(new PlayToggleClickListener());
        binding.nextButton.setOnClickListener(new NextClickListener());
        binding.prevButton.setOnClickListener(new SkipPreviousClickListener(0));
        binding.listButton.setOnClickListener(v -> showPlayList());
        binding.sheetListButton.setOnClickListener(v -> showPlayList());
        binding.switchButton.setOnClickListener(new NavigationClickListener(0, controllerCallback));
        binding.seekbar.addOnChangeListener(new SliderChangeListener(uiHolder));
        binding.seekbar.setLabelFormatter(value -> Utils.formatDuration((long) value));
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MediaService.class), new BrowserConnection(), null);
        mediaBrowser.connect();
        handler.post(progressTask);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.search, Menu.NONE, "搜索").setIcon(android.R.drawable.ic_menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            new ActivityClickListener(0, this).onClick(binding.toolbar);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The tab titles of the song lists (TabLayoutMediator through MultiTargetCallback). */
    public static void configureTab(MusicActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(activity.tabTitles[position]);
    }

    /** The search button: a sheet with the keyword field. */
    public static void onMusicClick(MusicActivity activity, View view) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity.context);
        DialogSheetEditBinding sheetBinding = DialogSheetEditBinding.inflate(LayoutInflater.from(activity.context));
        sheet.setContentView(sheetBinding.getRoot());
        sheetBinding.button.setOnClickListener(new ActionClickListener(activity, sheetBinding, sheet, 0));
        sheet.show();
    }

    /** The sheet's search: the keyword must not be empty; the search tab shows the results. */
    public static void onEditSheetClick(MusicActivity activity, DialogSheetEditBinding sheetBinding, BottomSheetDialog sheet, View view) {
        String keyword = String.valueOf(sheetBinding.textInputEditText.getText()).trim();
        if (keyword.isEmpty()) {
            sheetBinding.textInputLayout.setError("请输入歌名或歌手");
            return;
        }
        sheet.dismiss();
        activity.binding.viewPager.setCurrentItem(1);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f1");
        MusicListFragment target = page instanceof MusicListFragment ? (MusicListFragment) page : activity.searchFragment;
        target.SearchSong(keyword);
    }

    /** The play queue in a sheet; a tap plays that song. */
    public void showPlayList() {
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ListDialogAdapter adapter = new ListDialogAdapter(MusicState.getInstance().playlist);
        adapter.setOnItemClickListener((view, position, item) -> {
            MusicState.getInstance().index = position;
            adapter.setSelection(position);
            MusicNotificationManager.getInstance().mediaController.getTransportControls().play();
            sheet.dismiss();
        });
        recyclerView.setAdapter(adapter);
        sheet.setContentView(recyclerView);
        sheet.show();
    }

    public static void onResultLoaded(MusicActivity activity, BottomSheetDialog sheet, ArrayList result, boolean success) {
        if (!success) {
            sheet.dismiss();
            return;
        }
        MusicState.getInstance().playlist = result;
    }

    /** The play button of a sheet: play or pause the song. */
    public static void handlePlayClick(MusicActivity activity, BottomSheetDialog sheet, View view) {
        MediaControllerCompat controller = MusicNotificationManager.getInstance().mediaController;
        if (controller.getPlaybackState() != null && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
            controller.getTransportControls().pause();
        } else {
            controller.getTransportControls().play();
        }
    }

    /** The download button of a sheet: the quality dialog of the song playing. */
    public static void startDownload(MusicActivity activity, BottomSheetDialog sheet, View view) {
        sheet.dismiss();
        MediaMetadataCompat metadata = MusicNotificationManager.getInstance().mediaController.getMetadata();
        if (metadata != null) {
            Utils.showWebDialog(activity.context, metadata.getDescription().getMediaId(), activity.binding.getRoot());
        }
    }

    public static void closeDialog(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }

    public static void onSheetViewClick(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }

    /** The seek bar: a move by the user seeks the song. */
    public static void updateSeekMode(MusicActivity activity, boolean fromUser) {
        activity.seekFromUser = fromUser;
        if (fromUser) {
            MusicNotificationManager.getInstance().mediaController.getTransportControls().seekTo((long) activity.binding.seekbar.getValue());
            activity.seekFromUser = false;
        }
    }

    void showMetadata(MediaMetadataCompat metadata) {
        binding.songName.setText(metadata.getDescription().getTitle());
        binding.singerName.setText(metadata.getDescription().getSubtitle());
        binding.sheetName.setText(metadata.getDescription().getTitle());
        binding.sheetSubname.setText(metadata.getDescription().getSubtitle());
        binding.sheetName.setOnClickListener(new CopyClickListener(0, uiHolder, metadata));
        long duration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        binding.max.setText(Utils.formatDuration(duration));
        if (duration > 0) {
            binding.seekbar.setValue(0);
            binding.seekbar.setValueTo(duration);
        }
        if (metadata.getDescription().getIconBitmap() != null) {
            binding.sheetIcon.setImageBitmap(metadata.getDescription().getIconBitmap());
            binding.imageBack.setImageBitmap(metadata.getDescription().getIconBitmap());
        }
    }

    void showState(int state) {
        boolean playing = state == PlaybackStateCompat.STATE_PLAYING;
        binding.playFab.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        binding.progressCircular.setVisibility(state == PlaybackStateCompat.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progressTask);
        if (MusicNotificationManager.getInstance().mediaController != null) {
            MusicNotificationManager.getInstance().mediaController.unregisterCallback(controllerCallback);
        }
        if (mediaBrowser != null) {
            mediaBrowser.disconnect();
        }
        super.onDestroy();
    }
}
