package com.ralverel.music.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Builds and shows the playback notification of the MediaService (channel MUSIC_NOTIFICATION_ID,
 * made in Application.onCreate): title, artist, cover, previous / play-pause / next.
 */
public final class StringCallback {

    public static final String CHANNEL_ID = "MUSIC_NOTIFICATION_ID";

    public static final int NOTIFICATION_ID = 1;

    /** Whether the service is in the foreground with the notification. */
    public static boolean enabled = false;

    private static final StringCallback INSTANCE = new StringCallback();

    public static StringCallback getInstance() {
        return INSTANCE;
    }

    private static PendingIntent action(MediaService service, String action, int requestCode) {
        Intent intent = new Intent(service, MusicIntentReceiver.class).setAction(action);
        return PendingIntent.getBroadcast(service, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void updateNotification(MediaService service, MediaBrowserCompat.MediaItem mediaItem, int state) {
        MediaDescriptionCompat description = mediaItem.getDescription();
        boolean playing = state == PlaybackStateCompat.STATE_PLAYING;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setLargeIcon(description.getIconBitmap())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setOngoing(playing)
                .addAction(android.R.drawable.ic_media_previous, "上一首", action(service, MusicIntentReceiver.ACTION_PREV, 1))
                .addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, playing ? "暂停" : "播放",
                        action(service, playing ? MusicIntentReceiver.ACTION_PAUSE : MusicIntentReceiver.ACTION_PLAY, 2))
                .addAction(android.R.drawable.ic_media_next, "下一首", action(service, MusicIntentReceiver.ACTION_NEXT, 3))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(SessionHolder.getInstance().session.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2));
        if (playing) {
            service.startForeground(NOTIFICATION_ID, builder.build());
            enabled = true;
        } else {
            service.stopForeground(false);
            try {
                NotificationManagerCompat.from(service).notify(NOTIFICATION_ID, builder.build());
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }
}
