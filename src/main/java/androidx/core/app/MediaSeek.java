package androidx.core.app;

import android.media.MediaPlayer;

/** The app's outlined API-26 call of MediaService.seekTo. */
public final class MediaSeek {

    private MediaSeek() {
    }

    public static void seekClosest(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }
}
