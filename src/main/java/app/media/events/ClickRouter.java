/*
 * Adapts four callback interfaces (player listener event, pull-to-refresh, adapter item click and
 * activity result) onto one stored target object. Only onItemClick looks at kind to choose a
 * branch. The other three callbacks cast target straight to the type they expect, so each instance
 * must be built with a target that matches the callback it is registered for, or the cast throws
 * ClassCastException. Item clicks either rebuild the music playlist and start playback, open the
 * live player with values copied from the clicked row, or forward to a static handler on the
 * owning screen.
 */
package app.media.events;

import com.google.android.exoplayer2.Player;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.music.fragment.MusicListFragment;
import com.ralverel.music.fragment.MusicListFragment$3;
import com.ralverel.music.notification.MusicNotificationManager;
import com.ralverel.music.notification.MusicState;
import com.ralverel.simple.activity.AppManagerActivity;
import com.ralverel.simple.activity.IptvActivity;
import com.ralverel.simple.activity.LivePlayerActivity;
import com.ralverel.simple.activity.SearchPictureActivity;
import com.ralverel.simple.activity.RalverelListActivity;
import com.ralverel.simple.activity.RalverelListActivity$1;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.fragment.HomeOneFragment;
import com.ralverel.simple.hide.xiangjiao.XjSearchActivity;
import appinfo.AppInfoItem;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One instance serves one role, fixed at construction by the kind and target pair; no field
 * changes afterwards.
 */
public final class ClickRouter implements ListenerSet.Event,
        OnRefreshListener,
        BaseAdapter.OnItemClickListener,
        ActivityResultCallback {
    /**
     * Selects the onItemClick branch: 2, 3, 4 and 6 have their own cases, and any other value,
     * including 0, falls to the home-list handler.
     */
    public final int kind;
    /**
     * Receiver of the callback; its runtime type must match the cast in whichever method the
     * registering code triggers.
     */
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        // The ListenerSet calls this once per registered listener, and each call hands over the
        // same playbackError read from the PlayerState target.
        PlayerState state = (PlayerState) target;
        ((Player.Listener) listener).onPlayerErrorChanged(state.playbackError);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        XjSearchActivity.onRefresh((XjSearchActivity) target, refreshLayout);
    }

    @Override
    public void onActivityResult(Object result) {
        // The returned Uri is passed on without a null check, so a cancelled pick reaches
        // uploadPickedFile as is.
        SearchPictureActivity self = (SearchPictureActivity) target;
        SearchPictureActivity.uploadPickedFile(self, (Uri) result);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 2: {
                MusicListFragment$3 self = (MusicListFragment$3) target;
                HashMap<String, Object> data = (HashMap<String, Object>) item;
                // The playlist is rebuilt from the fragment's whole play list on every click, so
                // the adapter position must equal the index in that list for the clicked track to
                // be the one played.
                ArrayList<MediaBrowserCompat.MediaItem> playlist = new ArrayList<>();
                MusicListFragment fragment = self.this$0;
                for (Object d : MusicListFragment.getPlayList(fragment)) {
                    MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
                    // Each value goes through String.valueOf, so a row missing a key stores the
                    // text "null" instead of throwing.
                    metadataBuilder.putString(MusicListFragment$3.decode("206d68747f646f28216a636f6a2d216a7377676777772d086f78617e6f7a64697f7f7a6b"),
                            String.valueOf(((HashMap<String, Object>) d).get(MusicListFragment$3.decode("2f6d6e6a"))));
                    metadataBuilder.putString(MusicListFragment$3.decode("206d68747f646f28216a636f6a2d216a7377676777772d086f78617e6f7a646e6475747f7f7a6b"),
                            String.valueOf(((HashMap<String, Object>) d).get(MusicListFragment$3.decode("2071647f7865"))));
                    metadataBuilder.putString(MusicListFragment$3.decode("206d68747f646f28216a636f6a2d216a7377676777772d016a636f6a7c746f"),
                            String.valueOf(((HashMap<String, Object>) d).get(MusicListFragment$3.decode("286f"))));
                    MediaMetadataCompat mediaMetadataCompat = metadataBuilder.build();
                    // Every entry is flagged playable, and the item keeps only the metadata's
                    // description, not the metadata object.
                    MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(mediaMetadataCompat.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
                    playlist.add(mediaItem);
                }
                // Playlist and index are stored before play() so that the controller starts from
                // the new list at the clicked position; calling play() first would use the
                // previous state.
                MusicState.getInstance().playlist = playlist;
                // The raw row maps are also published on a static field, so MusicActivity sees the
                // same entries in the same order as MusicState.
                MusicActivity.playList = MusicListFragment.getPlayList(fragment);
                MusicState.getInstance().index = position;
                MusicNotificationManager.getInstance().mediaController.getTransportControls().play();
                return;
            }
            case 3: {
                AppManagerActivity self = (AppManagerActivity) target;
                // A plain item click here is routed to the handler named for long clicks, passing
                // the row as an AppInfoItem.
                AppManagerActivity.onItemLongClick(self, view, (AppInfoItem) item, position);
                return;
            }
            case 4: {
                IptvActivity self = (IptvActivity) target;
                IptvActivity.onItemClick(self, view, (HashMap<String, Object>) item, position);
                return;
            }
            case 6: {
                RalverelListActivity$1 self = (RalverelListActivity$1) target;
                HashMap<String, Object> data = (HashMap<String, Object>) item;
                Intent intent = new Intent();

                // Two extras are copied from the row as strings, and the third is always true for
                // this entry point.
                intent.putExtra(RalverelListActivity$1.decode("27233a"),
                        String.valueOf(data.get(RalverelListActivity$1.decode("33212432333224"))));
                intent.putExtra(RalverelListActivity$1.decode("2639393c2d"),
                        String.valueOf(data.get(RalverelListActivity$1.decode("2639393c2d"))));
                intent.putExtra(RalverelListActivity$1.decode("3b3e3b213b37"), true);
                RalverelListActivity activity = self.activity;
                // The explicit class makes the intent start LivePlayerActivity through the list
                // activity's context.
                intent.setClass(activity.context, LivePlayerActivity.class);
                activity.startActivity(intent);
                return;
            }
            default: {
                HomeOneFragment self = (HomeOneFragment) target;
                HomeOneFragment.onItemClick(self, view, (HashMap<String, Object>) item, position);
            }
        }
    }
}
