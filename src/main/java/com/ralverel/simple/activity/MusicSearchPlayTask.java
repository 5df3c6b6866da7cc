/*
 * Takes the response text of a BodyReader request for a MusicSearchActivity screen, cuts an audio
 * URL out of it with Utils.substringBetween, and loads that URL into the activity's MediaPlayer
 * for asynchronous preparation. The prepared, completion and error listeners set afterwards drive
 * what happens next. An IOException from setDataSource dismisses the shared loading dialog, while
 * onError does nothing, so a failed request leaves that dialog as it was.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;

import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.io.IOException;

public final class MusicSearchPlayTask extends BodyReader {
    public final MusicSearchActivity$2 host;

    public MusicSearchPlayTask(MusicSearchActivity$2 musicSearchActivity$2) {
        super(2);
        this.host = musicSearchActivity$2;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onResult(int i, Object obj) {
        String str = (String) obj;
        MusicSearchActivity$2 musicSearchActivity$2 = this.host;
        try {
            MusicSearchActivity activity = musicSearchActivity$2.this$0;
            // reset returns the shared player to the idle state, which setDataSource requires.
            MusicSearchActivity.getMediaPlayer(activity).reset();
            MediaPlayer mediaPlayer = MusicSearchActivity.getMediaPlayer(activity);
            Context context = activity.context;
            // The URL is the text between two decoded markers in the response body.
            mediaPlayer.setDataSource(Utils.substringBetween(str, decodeText("1c021b54"), decodeText("63")));
            MusicSearchActivity.getMediaPlayer(activity).prepareAsync();
            MusicSearchActivity.getMediaPlayer(activity).setOnPreparedListener(new PreparedListener(this));
            MusicSearchActivity.getMediaPlayer(activity).setOnCompletionListener(new MusicSearchCompletionListener(this));
            MusicSearchActivity.getMediaPlayer(activity).setOnErrorListener(Utils::dismissLoadingOnError);
        } catch (IOException e) {
            e.printStackTrace();
            Utils.loadingDialog.dismiss();
        }
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decodeText(String s) {
        try {
            // Two hex characters make one byte, so a 4-character input gives 2 bytes.
            int i = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i];
            for (int i1 = 0; i1 < i; i1++) {
                int i2 = i1 * 2;
                int i3 = "0123456789abcdef".indexOf(cs[i2]) << 4;
                bs[i1] = (byte) ("0123456789abcdef".indexOf(cs[i2 + 1]) | i3);
            }
            // This is the same chaining as MusicKgPlayTask.decodeText but with different
            // constants, so a string encoded for one class does not decode correctly with the
            // other.
            byte b = (byte) 5;
            byte b1 = (byte) (bs[0] ^ 0x69);
            bs[0] = b1;
            for (int i1 = 1; i1 < i; i1++) {
                b1 = (byte) (b1 ^ bs[i1] ^ b);
                bs[i1] = b1;
            }
            return new String(bs, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onError(Exception e) {}
}
