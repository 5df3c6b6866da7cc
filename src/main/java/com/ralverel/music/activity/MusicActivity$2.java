package com.ralverel.music.activity;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.clicklisteners.MediaClickListener;

/** MusicActivity's view of the MediaService session: the song and its state on the player bar. */
public final class MusicActivity$2 extends MediaControllerCompat.Callback {

    public final MusicActivity this$0;

    public MusicActivity$2(MusicActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        this$0.showMetadata(metadata);
        this$0.binding.songName.setOnClickListener(new MediaClickListener(0, this, metadata));
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        this$0.showState(state.getState());
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decryptString(String hex) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "0123456789abcdef".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[index + 1]) | high);
            }
            byte key = (byte) 105;
            byte current = (byte) (bytes[0] ^ 94);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
