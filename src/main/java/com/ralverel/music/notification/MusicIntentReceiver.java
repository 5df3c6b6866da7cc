package com.ralverel.music.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.media.session.MediaButtonReceiver;

/** Media buttons and the notification's buttons: hands them to the MediaService's session. */
public class MusicIntentReceiver extends BroadcastReceiver {

    public static final String ACTION_PREV = "com.ralverel.music.PREV";
    public static final String ACTION_PLAY = "com.ralverel.music.PLAY";
    public static final String ACTION_PAUSE = "com.ralverel.music.PAUSE";
    public static final String ACTION_NEXT = "com.ralverel.music.NEXT";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SessionHolder.getInstance().session == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_PREV:
                SessionHolder.getInstance().session.getController().getTransportControls().skipToPrevious();
                break;
            case ACTION_PLAY:
                SessionHolder.getInstance().session.getController().getTransportControls().play();
                break;
            case ACTION_PAUSE:
                SessionHolder.getInstance().session.getController().getTransportControls().pause();
                break;
            case ACTION_NEXT:
                SessionHolder.getInstance().session.getController().getTransportControls().skipToNext();
                break;
            default:
                MediaButtonReceiver.handleIntent(SessionHolder.getInstance().session, intent);
                break;
        }
    }
}
