package com.ralverel.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.Player;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import colors.ColorCompat;
import dispatch.ListenerGroup;
import imagetarget.ImageTarget;
import media.PlaybackSnapshot;
import media.PlayerCore;

/** The rules the shrinker-named helpers carry, which the screens' dispatchers rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DispatchTest {

    @Test
    public void playingNeedsReadyPlayWhenReadyAndNothingHoldingItBack() {
        assertTrue(PlayerCore.isPlaying(new PlaybackSnapshot(Player.STATE_READY, true, Player.PLAYBACK_SUPPRESSION_REASON_NONE)));
        assertFalse(PlayerCore.isPlaying(new PlaybackSnapshot(Player.STATE_BUFFERING, true, Player.PLAYBACK_SUPPRESSION_REASON_NONE)));
        assertFalse(PlayerCore.isPlaying(new PlaybackSnapshot(Player.STATE_READY, false, Player.PLAYBACK_SUPPRESSION_REASON_NONE)));
        assertFalse(PlayerCore.isPlaying(new PlaybackSnapshot(Player.STATE_READY, true, Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS)));
    }

    @Test
    public void listenerGroupHandsAnEventToEveryListenerOnce() {
        ListenerGroup<StringBuilder> group = new ListenerGroup<>();
        StringBuilder first = new StringBuilder();
        StringBuilder second = new StringBuilder();
        group.add(first);
        group.add(second);
        group.add(first);
        group.send(listener -> listener.append("event;"));
        group.remove(second);
        group.send(listener -> listener.append("later;"));
        assertEquals("event;later;", first.toString());
        assertEquals("event;", second.toString());
    }

    @Test
    public void themeColourFallsBackToTheGivenColourWhenTheThemeLacksTheAttribute() {
        Context context = RuntimeEnvironment.getApplication();
        int fallback = ContextCompat.getColor(context, android.R.color.holo_red_dark);
        assertEquals(fallback, ColorCompat.getColor(context, 0, android.R.color.holo_red_dark));
        assertEquals(fallback, theme.ThemeColors.resolveColor(context, 0, android.R.color.holo_red_dark));
    }

    @Test
    public void imageTargetHandsOverNullWhenTheLoadFails() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicBoolean called = new AtomicBoolean();
        AtomicReference<Bitmap> delivered = new AtomicReference<>(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        ImageTarget target = new ImageTarget(new ImageView(context)) {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                called.set(true);
                delivered.set(bitmap);
            }
        };
        target.onLoadFailed(null);
        assertTrue(called.get());
        assertNull(delivered.get());
    }
}
