/*
 * Holds how far a seek may land before or after the requested time and chooses where a seek lands
 * given two candidate sync points. resolveSeekPositionUs returns the request unchanged when both
 * tolerances are zero, otherwise the in-window sync point closest to the request, otherwise the
 * window's lower bound. equals and hashCode compare only the two tolerances.
 */
package app.media.events;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class SeekParameters {
    public static final SeekParameters EXACT;

    public final long toleranceBeforeUs;

    public final long toleranceAfterUs;

    static {
        SeekParameters exact = new SeekParameters(0L, 0L);
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        new SeekParameters(Long.MAX_VALUE, 0L);
        new SeekParameters(0L, Long.MAX_VALUE);
        // EXACT has both tolerances at zero, so resolving with it always returns the requested
        // position.
        EXACT = exact;
    }

    /**
     * A negative tolerance makes checkArgument throw IllegalArgumentException; zero and
     * Long.MAX_VALUE are both allowed.
     */
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        Assertions.checkArgument(toleranceBeforeUs >= 0);
        Assertions.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SeekParameters.class != object.getClass()) return false;
        SeekParameters other = (SeekParameters) object;
        if (this.toleranceBeforeUs != other.toleranceBeforeUs) return false;
        if (this.toleranceAfterUs != other.toleranceAfterUs) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is truncated to int before mixing; equal objects still get equal hashes,
        // though distinct tolerances can collide.
        return (int) this.toleranceBeforeUs * 31 + (int) this.toleranceAfterUs;
    }

    public final long resolveSeekPositionUs(long positionUs, long firstSyncUs, long secondSyncUs) {
        long toleranceBefore = this.toleranceBeforeUs;
        long toleranceAfter = this.toleranceAfterUs;
        if (toleranceBefore == 0L && toleranceAfter == 0L) {
            return positionUs;
        }
        int sdkInt = Util.SDK_INT;
        // Example: position 10_000 with tolerances 2_000 before and 3_000 after gives the window
        // 8_000 to 13_000, both ends inclusive.
        long minPositionUs = positionUs - toleranceBefore;
        // clamp on subtraction overflow
        if (((toleranceBefore ^ positionUs) & (positionUs ^ minPositionUs)) < 0L) {
            minPositionUs = Long.MIN_VALUE;
        }
        long maxPositionUs = positionUs + toleranceAfter;
        // clamp on addition overflow
        if (((toleranceAfter ^ maxPositionUs) & (positionUs ^ maxPositionUs)) < 0L) {
            maxPositionUs = Long.MAX_VALUE;
        }
        boolean firstSyncInRange = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        boolean secondSyncInRange = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
        if (firstSyncInRange && secondSyncInRange) {
            // A tie goes to the first sync point: from 10_000, candidates 9_000 and 11_000 are
            // both 1_000 away, so 9_000 is returned.
            if (Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs)) {
                return firstSyncUs;
            }
            return secondSyncUs;
        }
        // With sync points 7_000 and 12_000 in the 8_000 to 13_000 window, only the second is in
        // range, so the result is 12_000.
        if (firstSyncInRange) {
            return firstSyncUs;
        }
        if (secondSyncInRange) {
            return secondSyncUs;
        }
        // If neither sync point is in range, the result is the window's lower bound, not
        // positionUs; sync points 5_000 and 20_000 in the example window give 8_000.
        return minPositionUs;
    }
}
