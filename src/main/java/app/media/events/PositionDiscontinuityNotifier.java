/*
 * Delivers one position jump to each player listener, calling the single-argument callback first
 * and then the one carrying the old and new positions, so a listener that overrides either form is
 * notified.
 */
package app.media.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionDiscontinuityNotifier implements ListenerSet.Event {
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    public final int reason;

    public PositionDiscontinuityNotifier(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onPositionDiscontinuity(reason);
        ((Player.Listener) listener).onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

}
