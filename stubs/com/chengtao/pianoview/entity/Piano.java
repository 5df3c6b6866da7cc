// Stand-in for PianoView (ChengTao, com.chengtao.pianoview): a small replacement written for this app, not the original library.
package com.chengtao.pianoview.entity;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** The 88 keys (A0..C8) and their rectangles for a keyboard of the given height. */
public class Piano {
    public enum KeyType { BLACK, WHITE }

    /** Note name of a white key; a black key carries the name of the white key it sharpens. */
    public enum KeyVoice { DO, RE, MI, FA, SO, LA, SI }

    private static final int[] WHITE_SEMITONES = {0, 2, 4, 5, 7, 9, 11};
    private static final int[] BLACK_SEMITONES = {1, 3, 6, 8, 10};
    private static final KeyVoice[] BLACK_VOICES = {KeyVoice.DO, KeyVoice.RE, KeyVoice.FA, KeyVoice.SO, KeyVoice.LA};

    /** One key: group = octave number (A0..B0 are group 0, C8 group 8), position = index in its group. */
    public static class Key {
        public final KeyType type;
        public final KeyVoice voice;
        public final int group;
        public final int position;
        public final int midi;
        public final RectF rect = new RectF();
        public boolean pressed;

        Key(KeyType type, KeyVoice voice, int group, int position, int midi) {
            this.type = type;
            this.voice = voice;
            this.group = group;
            this.position = position;
            this.midi = midi;
        }

        public double frequency() { return 440.0 * Math.pow(2, (midi - 69) / 12.0); }
    }

    public final List<Key> whiteKeys = new ArrayList<>();
    public final List<Key> blackKeys = new ArrayList<>();
    public final float width;

    public Piano(float height) {
        float ww = height / 4.5f, bw = ww * 0.6f, bh = height * 0.62f;
        for (int midi = 21; midi <= 108; midi++) {
            int group = midi / 12 - 1, semi = midi % 12;
            int wi = indexOf(WHITE_SEMITONES, semi);
            if (wi >= 0) {
                Key k = new Key(KeyType.WHITE, KeyVoice.values()[wi], group, wi, midi);
                float x = whiteKeys.size() * ww;
                k.rect.set(x, 0, x + ww, height);
                whiteKeys.add(k);
            } else {
                int bi = indexOf(BLACK_SEMITONES, semi);
                Key k = new Key(KeyType.BLACK, BLACK_VOICES[bi], group, bi, midi);
                float x = whiteKeys.size() * ww; // boundary after the previous white key
                k.rect.set(x - bw / 2, 0, x + bw / 2, bh);
                blackKeys.add(k);
            }
        }
        width = whiteKeys.size() * ww;
    }

    public Key find(KeyType type, int group, int position) {
        for (Key k : type == KeyType.WHITE ? whiteKeys : blackKeys) if (k.group == group && k.position == position) return k;
        return null;
    }

    private static int indexOf(int[] a, int v) {
        for (int i = 0; i < a.length; i++) if (a[i] == v) return i;
        return -1;
    }
}
