package com.ralverel.music.notification;

import android.support.v4.media.session.MediaSessionCompat;

/** Holds the MediaService's session so the notification and the media buttons can reach it. */
public final class SessionHolder {

    private static final SessionHolder INSTANCE = new SessionHolder();

    public MediaSessionCompat session;

    public static SessionHolder getInstance() {
        return INSTANCE;
    }
}
