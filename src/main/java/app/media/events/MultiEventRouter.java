/*
 * Routes eight callback interfaces onto one stored target object, and kind picks the branch in
 * invoke, onItemClick, onLoadMore and onActivityResult. The other four callbacks (tab setup,
 * refresh, bottom-navigation selection and the error consumer) ignore kind and cast target
 * directly, so the target's type must fit whichever callback the instance is registered for. Item
 * clicks rebuild the music playlist and start playback, show a three-button dialog for a row, or
 * open a detail or player screen with extras copied from the clicked row. The error consumer
 * prints the throwable and hides two result layouts on the screen that owns the filter's callback.
 */
package app.media.events;

import com.google.android.exoplayer2.Player;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.movie.activity.MovieActivity;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.music.fragment.MusicListFragment;
import com.ralverel.music.fragment.MusicListFragment$4;
import com.ralverel.music.notification.MusicNotificationManager;
import com.ralverel.music.notification.MusicState;
import com.ralverel.simple.DialogButtonSetupListener;
import com.ralverel.simple.activity.AvatarMakeActivity;
import com.ralverel.simple.activity.HomeActivity;
import com.ralverel.simple.activity.MovieDetailsActivity;
import com.ralverel.simple.activity.PictureNineActivity;
import com.ralverel.simple.activity.PictureNineActivity$1;
import com.ralverel.simple.activity.PictureWaterActivity;
import com.ralverel.simple.activity.ShortVideoTestActivity$1;
import com.ralverel.simple.activity.WallpaperSearchActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.fragment.MovieFragment;
import com.ralverel.simple.fragment.MovieFragment$2;
import com.ralverel.simple.hide.wowoshequ.WwListFragment;
import com.ralverel.simple.hide.xiangjiao.XjFourFragment;
import com.ralverel.simple.hide.xiangjiao.XjOneFragment;
import com.ralverel.simple.hide.xiangjiao.XjOneFragment$1;
import com.ralverel.simple.hide.xiangjiao.XjPlayerActivity;
import com.ralverel.simple.utils.BitmapFilter;
import com.ralverel.simple.utils.Utils;
import app.listener.DataSink;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each instance is bound to one kind and target for its whole life, because both fields are final.
 */
public final class MultiEventRouter implements ListenerSet.Event,
        TabLayoutMediator.TabConfigurationStrategy,
        BaseAdapter.OnItemClickListener,
        ActivityResultCallback,
        com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener,
        OnLoadMoreListener,
        androidx.core.util.Consumer,
        OnRefreshListener {
    /**
     * Cases in use are 0 in invoke, 4, 8 and 10 in onItemClick, 9 in onLoadMore and 5 in
     * onActivityResult; every other value runs the default branch of the method called.
     */
    public final int kind;
    public final Object target;

    public MultiEventRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 0: {
                // Each registered listener receives the same playbackParameters read from the
                // PlayerState target.
                PlayerState self = (PlayerState) target;
                ((Player.Listener) listener).onPlaybackParametersChanged(self.playbackParameters);
                return;
            }
            // For any kind other than 0, nothing is delivered; the cast throws ClassCastException
            // if the listener is not a DataSink.
            default: {
                // only checks that the listener is non-null
                ((DataSink) listener).getClass();
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // TabLayoutMediator calls this once for each tab position while attaching, and the call is
        // forwarded as a tab setup call to the movie screen.
        MovieActivity self = (MovieActivity) target;
        MovieActivity.onTabSelected(self, tab, position);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The layout is cast to SmartRefreshLayout, so this router works only with that concrete
        // refresh class.
        XjFourFragment.refresh((XjFourFragment) target, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public void onItemClick(View view, int position, Object raw) {
        switch (kind) {
            case 4: {
                MusicListFragment$4 self = (MusicListFragment$4) target;
                HashMap<String, Object> data = (HashMap<String, Object>) raw;
                // Same rebuild as the kind-2 click path, but with different row keys for the three
                // metadata values.
                ArrayList<MediaBrowserCompat.MediaItem> playlist = new ArrayList<>();
                MusicListFragment fragment = self.this$0;
                for (Object d : MusicListFragment.getPlayList(fragment)) {
                    MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
                    metadataBuilder.putString(MusicListFragment$4.decode("6f76736f647f74333a71787471363a71686c7c7c6c6c361374637a6574617f7264646170"),
                            String.valueOf(((HashMap<String, Object>) d).get(MusicListFragment$4.decode("5d65787070767571"))));
                    metadataBuilder.putString(MusicListFragment$4.decode("6f76736f647f74333a71787471363a71686c7c7c6c6c361374637a6574617f757f6e6f64646170"),
                            String.valueOf(((HashMap<String, Object>) d).get(MusicListFragment$4.decode("4f6a7f64637e"))));
                    String key = MusicListFragment$4.decode("6f76736f647f74333a71787471363a71686c7c7c6c6c361a71787471676f74");
                    FragmentActivity activity = fragment.context;
                    // The third metadata value is cut out of another row field with
                    // Utils.substringBetween before it is stored, rather than copied whole.
                    metadataBuilder.putString(key,
                            Utils.substringBetween(String.valueOf(((HashMap<String, Object>) d).get(MusicListFragment$4.decode("43617f6373686274"))),
                                    MusicListFragment$4.decode("43617f637365"), ""));
                    MediaMetadataCompat mediaMetadataCompat = metadataBuilder.build();
                    MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(mediaMetadataCompat.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
                    playlist.add(mediaItem);
                }
                // State is set before play() so that playback begins on the fresh list at the
                // clicked row.
                MusicState.getInstance().playlist = playlist;
                MusicActivity.playList = MusicListFragment.getPlayList(fragment);
                MusicState.getInstance().index = position;
                MusicNotificationManager.getInstance().mediaController.getTransportControls().play();
                return;
            }
            case 8: {
                ShortVideoTestActivity$1 self = (ShortVideoTestActivity$1) target;
                HashMap<String, Object> data = (HashMap<String, Object>) raw;

                // All three buttons get null listeners here; the dialog, the row and the constant
                // 2 go to the show listener, which runs once the dialog is displayed.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(self.this$0.context)
                        .setNeutralButton(ShortVideoTestActivity$1.decode("c84c24656033"), null)
                        .setNegativeButton(ShortVideoTestActivity$1.decode("c9513e6e580d"), null)
                        .setPositiveButton(ShortVideoTestActivity$1.decode("cb62177b5431"), null);
                AlertDialog dialog = builder.create();
                dialog.setTitle(ShortVideoTestActivity$1.decode("cb781364542c777d2251543e"));
                // A missing message key shows as the text "null", because the value goes through
                // String.valueOf.
                dialog.setMessage(String.valueOf(data.get(ShortVideoTestActivity$1.decode("440907"))));
                dialog.setOnShowListener(new DialogButtonSetupListener(self, dialog, data, 2));
                dialog.show();
                return;
            }
            case 10: {
                MovieFragment$2 self = (MovieFragment$2) target;
                HashMap<String, Object> data = (HashMap<String, Object>) raw;
                MovieFragment fragment = self.this$0;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                Intent intent = new Intent(fragment.requireContext(), MovieDetailsActivity.class);
                // Five extras are copied from the row as strings; a missing key becomes "null".
                intent.putExtra(MovieFragment$2.decode("594e4d49"),
                        String.valueOf(data.get(MovieFragment$2.decode("41584a7a704e4d49"))));
                intent.putExtra(MovieFragment$2.decode("544d405b504a5b"),
                        String.valueOf(data.get(MovieFragment$2.decode("41584a7a7d4d405b504a5b"))));
                intent.putExtra(MovieFragment$2.decode("5e454d4743"),
                        String.valueOf(data.get(MovieFragment$2.decode("41584a7a6e584b"))));
                intent.putExtra(MovieFragment$2.decode("4556494d525859"),
                        String.valueOf(data.get(MovieFragment$2.decode("41584a7a6c56494d525859"))));
                intent.putExtra(MovieFragment$2.decode("47445647445450"),
                        String.valueOf(data.get(MovieFragment$2.decode("434c48547b704e4d49"))));
                String key = MovieFragment$2.decode("475d4c594d465f");
                FragmentActivity activity = fragment.context;
                // The sixth extra is trimmed with substringBetween instead of being copied whole.
                intent.putExtra(key,
                        Utils.substringBetween(String.valueOf(data.get(MovieFragment$2.decode("41584a7a6e5d4c59676b465f"))),
                                MovieFragment$2.decode("134141"), ""));
                fragment.startActivity(intent);
                return;
            }
            default: {
                // Any kind other than 4, 8 or 10, including 0, lands here and opens
                // XjPlayerActivity from the fragment.
                XjOneFragment$1 self = (XjOneFragment$1) target;
                HashMap<String, Object> data = (HashMap<String, Object>) raw;
                Intent intent = new Intent();

                intent.putExtra(XjOneFragment$1.decode("31425b"),
                        String.valueOf(data.get(XjOneFragment$1.decode("3459485d636f425b"))));
                intent.putExtra(XjOneFragment$1.decode("3058585d4c"),
                        String.valueOf(data.get(XjOneFragment$1.decode("3058585d4c"))));
                // This flag is set to false here, while ClickRouter's live-player path sets the
                // same kind of third extra to true.
                intent.putExtra(XjOneFragment$1.decode("2d5f5a405a56"), false);
                XjOneFragment fragment = self.this$0;
                intent.setClass(fragment.context, XjPlayerActivity.class);
                fragment.startActivity(intent);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Kind 9 loads more wallpaper results; every other kind pages the WwListFragment list.
        switch (kind) {
            case 9: {
                WallpaperSearchActivity self = (WallpaperSearchActivity) target;
                WallpaperSearchActivity.onLoadMore(self, refreshLayout);
                return;
            }
            default: {
                WwListFragment self = (WwListFragment) target;
                WwListFragment.onLoadMore(self, refreshLayout);
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 5 hands the picked Uri to the avatar screen, and every other kind hands it to the
        // watermark screen, in both cases without a null check.
        switch (kind) {
            case 5: {
                AvatarMakeActivity self = (AvatarMakeActivity) target;
                AvatarMakeActivity.onImagePicked(self, (Uri) result);
                return;
            }
            default: {
                PictureWaterActivity self = (PictureWaterActivity) target;
                PictureWaterActivity.onImagePicked(self, (Uri) result);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        HomeActivity self = (HomeActivity) target;
        // The boolean is passed back to the navigation bar, which shows the item as selected only
        // when it is true.
        return HomeActivity.onPagerNavSelected(self, item);
    }

    @Override
    public void accept(Object throwable) {
        // Acts as the error path for BitmapFilter: the throwable is printed and the owning
        // screen's UI is reset.
        BitmapFilter self = (BitmapFilter) target;
        Throwable t = (Throwable) throwable;
        t.printStackTrace();
        // When no callback is set, the stack trace is the only effect.
        BitmapFilter.Callback pixelCallback = self.pixelCallback;
        if (pixelCallback != null) {
            // The callback is assumed to be PictureNineActivity's listener; both the progress and
            // the result layouts are hidden, so neither a spinner nor a partial result stays on
            // screen.
            PictureNineActivity activity = ((PictureNineActivity$1) pixelCallback).this$0;
            activity.binding.layoutProgress.setVisibility(View.GONE);
            activity.binding.layoutResult.setVisibility(View.GONE);
        }
    }
}
