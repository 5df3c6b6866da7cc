package com.ralverel.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;

/** The play queue the lists fill and the MediaService plays from: its items and the current index. */
public final class MusicState {

    private static final MusicState INSTANCE = new MusicState();

    public ArrayList<MediaBrowserCompat.MediaItem> playlist = new ArrayList<>();

    public int index = 0;

    public static MusicState getInstance() {
        return INSTANCE;
    }
}
