package com.ralverel.music.activity;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.ralverel.music.adapter.MusicAdapter;
import com.ralverel.music.fragment.MusicListFragment$3;
import com.ralverel.music.notification.MusicNotificationManager;
import com.ralverel.music.notification.MusicState;
import com.ralverel.simple.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/** A tap in a song list (artist page): the list becomes the play queue from that song. */
public final class ArtistItemClickListener implements BaseAdapter.OnItemClickListener {

    public final int kind;

    public final MusicAdapter adapter;

    public ArtistItemClickListener(int kind, MusicAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        adapter.setSelection(position);
        playSongs(adapter.getData(), position);
    }

    /** Makes the songs (name, artist, id) the play queue and plays the one at position. */
    public static void playSongs(ArrayList<HashMap<String, Object>> songs, int position) {
        ArrayList<MediaBrowserCompat.MediaItem> playlist = new ArrayList<>();
        for (HashMap<String, Object> song : songs) {
            MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(song.get(MusicListFragment$3.decode("2f6d6e6a"))))
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(song.get(MusicListFragment$3.decode("2071647f7865"))))
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(song.get(MusicListFragment$3.decode("286f"))))
                    .build();
            playlist.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        MusicState.getInstance().playlist = playlist;
        MusicActivity.playList = songs;
        MusicState.getInstance().index = position;
        if (MusicNotificationManager.getInstance().mediaController != null) {
            MusicNotificationManager.getInstance().mediaController.getTransportControls().play();
        }
    }
}
