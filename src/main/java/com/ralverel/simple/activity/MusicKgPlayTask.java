/*
 * Handles the response text of a BodyReader request for a MusicKgActivity screen. It parses the
 * text as JSON into a HashMap, shows two names and a cover image, then loads an audio URL from the
 * map into the activity's MediaPlayer. Preparation runs asynchronously, and the prepared,
 * completion and error listeners plus a click listener on the play layout take over from there. A
 * request error, a JSON parse failure, a NullPointerException or an IOException from setDataSource
 * dismisses the shared loading dialog.
 */
package com.ralverel.simple.activity;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class MusicKgPlayTask extends BodyReader {
    public final MusicKgActivity$1 host;

    public MusicKgPlayTask(MusicKgActivity$1 musicKgActivity$1) {
        super(2);
        this.host = musicKgActivity$1;
    }

    @Override
    public void onError(Exception exc) {
        Utils.loadingDialog.dismiss();
    }

    @Override
    public void onResult(int i, Object obj) {
        String str = (String) obj;
        MusicKgActivity$1 musicKgActivity$1 = this.host;
        try {
            // The object from MusicKgActivityClosure3x3x1 supplies the Type that Gson deserialises
            // into; malformed text raises JsonSyntaxException, which is caught below.
            HashMap hashMap = (HashMap) GsonFactory.getSingletonGson().fromJson(str, new MusicKgActivityClosure3x3x1().getType());
            MusicKgActivity activity = musicKgActivity$1.this$0;
            // String.valueOf turns a missing key into the text "null" instead of throwing.
            activity.binding.nameOne.setText(String.valueOf(hashMap.get(decodeText("5513131607"))));
            activity.binding.nameTwo.setText(String.valueOf(hashMap.get(decodeText("521409070c19"))));
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity.context).load(String.valueOf(hashMap.get(decodeText("4202171d19")))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(activity.binding.icon);
            // reset puts the player back in the idle state, which setDataSource requires when a
            // previous track was loaded.
            try {
                MusicKgActivity.getMediaPlayer(activity).reset();
                MusicKgActivity.getMediaPlayer(activity).setDataSource(String.valueOf(hashMap.get(decodeText("4c1608140432240910"))));
                // Preparation continues in the background, and playback is left to the prepared
                // listener set next.
                MusicKgActivity.getMediaPlayer(activity).prepareAsync();
                MusicKgActivity.getMediaPlayer(activity).setOnPreparedListener(new MusicPreparedListener(this));
                MusicKgActivity.getMediaPlayer(activity).setOnCompletionListener(new MusicCompletionListener(this));
                // Media errors go to Utils.dismissLoadingOnError, whose signature fits
                // MediaPlayer.OnErrorListener.
                MusicKgActivity.getMediaPlayer(activity).setOnErrorListener(Utils::dismissLoadingOnError);
                // The play layout's click listener receives this task and the parsed map.
                activity.binding.playLayout.setOnClickListener(new ChipClickListener(0, this, hashMap));
            } catch (IOException e) {
                e.printStackTrace();
                Utils.loadingDialog.dismiss();
            }
        } catch (JsonSyntaxException | NullPointerException e2) {
            e2.printStackTrace();
            Utils.loadingDialog.dismiss();
        }
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decodeText(String s) {
        try {
            // Two hex characters make one byte, so a 6-character input yields 3 bytes and an odd
            // trailing character is ignored.
            int i = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i];
            for (int i1 = 0; i1 < i; i1++) {
                int i2 = i1 * 2;
                // Only lowercase hex digits map to the values 0 to 15.
                int i3 = "0123456789abcdef".indexOf(cs[i2]) << 4;
                bs[i1] = (byte) ("0123456789abcdef".indexOf(cs[i2 + 1]) | i3);
            }
            byte b = (byte) 14;
            // The first byte is XORed with one constant, and each later byte is XORed with the
            // previous decoded byte and with b, so decoding must run left to right.
            byte b1 = (byte) (bs[0] ^ 0x21);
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
}
