package androidx.core.app;

import android.media.MediaPlayer;

/** The app's outlined API-26 call of MediaService.seekTo. */
public final class u641ufecdufea5ufed9_2 {

    private u641ufecdufea5ufed9_2() {
    }

    public static void فمضﺝ(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }
}
