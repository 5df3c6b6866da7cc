// Stand-in for PianoView (ChengTao, com.chengtao.pianoview): a small replacement written for this app, not the original library.
package com.chengtao.pianoview.utils;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.chengtao.pianoview.listener.DataListener;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Key sounds: synthesizes a decaying piano-like tone for every MIDI note 21..108 on a background thread
 * (reporting progress to a DataListener), then plays them with AudioTrack, at most maxStreams at once.
 */
public class AudioUtils {
    private static final int RATE = 22050;
    private static final float SECONDS = 1.2f;
    private final Map<Integer, short[]> samples = new ConcurrentHashMap<>();
    private final ArrayDeque<AudioTrack> playing = new ArrayDeque<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int maxStreams;
    private DataListener listener;
    private volatile boolean released;

    public AudioUtils(int maxStreams, DataListener listener) {
        this.maxStreams = Math.max(1, maxStreams);
        this.listener = listener;
    }

    public void load() {
        post(() -> { if (listener != null) listener.loadPianoAudioStart(); });
        new Thread(() -> {
            try {
                for (int midi = 21; midi <= 108 && !released; midi++) {
                    samples.put(midi, synth(440.0 * Math.pow(2, (midi - 69) / 12.0)));
                    int p = (midi - 20) * 100 / 88;
                    post(() -> { if (listener != null) listener.loadPianoAudioProgress(p); });
                }
                post(() -> { if (listener != null) listener.loadPianoAudioFinish(); });
            } catch (RuntimeException e) {
                post(() -> { if (listener != null) listener.loadPianoAudioError(e); });
            }
        }, "piano-audio").start();
    }

    private static short[] synth(double f) {
        int n = (int) (RATE * SECONDS);
        short[] out = new short[n];
        double decay = 2.5 + f / 400.0;
        for (int i = 0; i < n; i++) {
            double t = (double) i / RATE;
            double w = 2 * Math.PI * f * t;
            double v = Math.sin(w) + 0.5 * Math.sin(2 * w) + 0.25 * Math.sin(3 * w) + 0.12 * Math.sin(4 * w);
            double env = Math.min(1.0, t / 0.005) * Math.exp(-decay * t);
            out[i] = (short) (v / 1.87 * env * 0.6 * Short.MAX_VALUE);
        }
        return out;
    }

    /** Plays the note; false while its sound is not ready yet. */
    public synchronized boolean play(int midi) {
        short[] pcm = samples.get(midi);
        if (pcm == null || released) return false;
        while (playing.size() >= maxStreams) stop(playing.pollFirst());
        AudioTrack track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(RATE).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(pcm.length * 2)
                .build();
        track.write(pcm, 0, pcm.length);
        if (track.getState() != AudioTrack.STATE_INITIALIZED) { // no output device took the sound
            track.release();
            return false;
        }
        track.play();
        playing.addLast(track);
        main.postDelayed(() -> {
            synchronized (this) {
                if (playing.remove(track)) stop(track);
            }
        }, (long) (SECONDS * 1000) + 100);
        return true;
    }

    private static void stop(AudioTrack t) {
        if (t == null) return;
        try {
            t.stop();
        } catch (IllegalStateException ignored) {
            // never started
        }
        t.release();
    }

    /** Stops all sounds and frees them. */
    public synchronized void release() {
        released = true;
        listener = null;
        while (!playing.isEmpty()) stop(playing.pollFirst());
        samples.clear();
    }

    private void post(Runnable r) { main.post(r); }
}
