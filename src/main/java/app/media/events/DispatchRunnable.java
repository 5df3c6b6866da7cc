/*
 * Runs one of three deferred tasks chosen by kind, casting the two constructor objects to the
 * types that branch expects. Kind 0 folds a playlist update into a playback queue. It subtracts
 * the update's delta from a pending count and, once that count reaches zero, copies child
 * timelines onto queue items, decides whether and where to seek, and hands the result to
 * applyUpdate. Every other kind builds a request URL from a decoded prefix plus the second object,
 * then enqueues it with a callback that gets both the listener and the original string.
 */
package app.media.events;

import com.ralverel.simple.activity.ExpressActivity$1;
import com.ralverel.simple.activity.ExpressDownloadCallback;
import com.ralverel.simple.activity.ShortVideoActivity$4;
import com.ralverel.simple.activity.ShortVideoParseCallback;

import java.util.Arrays;
import java.util.List;

import app.http.RequestBuilder;
import app.pkgdata.StringHelper;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Assertions;

public final class DispatchRunnable implements Runnable {
   /**
    * kind selects the branch in run; first and second must have the types that branch casts to, or
    * run throws ClassCastException.
    */
   public final int kind; public final Object first; public final Object second; @Override public final void run() { switch (kind) { case 0:
PlaybackQueue queue = (PlaybackQueue)this.first;
Playlist.Update update = (Playlist.Update)this.second;
boolean positionChanged = true;
// Updates are counted down, and the queue is refreshed only when remaining reaches zero, so
// position-reset and loop flags from several updates can pile up before one applyUpdate call.
queue.remaining -= update.delta;
if (update.resetPosition) {
   queue.startIndex = update.index;
   queue.pendingSeek = true;
}

if (update.hasLoop) {
   queue.loopMode = update.repeat;
}

if (queue.remaining == 0) {
   Timeline timeline = update.position.timeline;
   // Moving from a non-empty timeline to an empty one clears the current index and resets the
   // position to zero.
   if (!queue.lastPosition.timeline.isEmpty() && timeline.isEmpty()) {
      queue.currentIndex = -1;
      queue.currentPositionUs = 0L;
   }

   if (!timeline.isEmpty()) {
      // The timeline must be a CompositeTimeline, and each child goes to the queue item at the
      // same index; the assertion fails if the two counts differ.
      List timelines = Arrays.asList(((CompositeTimeline)timeline).childTimelines);
      Assertions.checkArgument(timelines.size() == queue.items.size());

      for(int i = 0; i < timelines.size(); ++i) {
         queue.items.get(i).timeline = (Timeline)timelines.get(i);
      }
   }

   // -9223372036854775807L marks an unset position
   long seekPositionUs;
   if (queue.pendingSeek) {
      queue.pendingSeek = false;
      // The same period at the same position as last reported means there is no discontinuity to
      // report.
      if (update.position.period.equals(queue.lastPosition.period) && update.position.positionUs == queue.lastPosition.playbackPositionUs) {
         positionChanged = false;
      }

      if (positionChanged) {
         if (!timeline.isEmpty() && !update.position.period.isAd()) {
            long positionUs = update.position.positionUs;
            timeline.getPeriodByUid(update.position.period.uid, queue.period);
            // A period-relative position becomes a window position by adding the period's offset.
            // For example, 2,000,000 us into a period that starts 500,000 us into its window gives
            // 2,500,000.
            seekPositionUs = positionUs + queue.period.positionInWindowUs;
         } else {
            seekPositionUs = update.position.positionUs;
         }
      } else {
         seekPositionUs = -9223372036854775807L;
      }
   } else {
      positionChanged = false;
      seekPositionUs = -9223372036854775807L;
   }

   // The queue's own startIndex and loopMode are passed, so flags set by earlier batched updates
   // take effect here.
   queue.applyUpdate(update.position, 1, queue.loopMode, false, positionChanged, queue.startIndex, seekPositionUs, -1);
}
break;
case 1: {
   ExpressActivity$1 listener = (ExpressActivity$1)this.first;
   String code = (String)this.second;
   RequestBuilder request = new RequestBuilder();
   // Every occurrence of one decoded substring is stripped from the code before it is appended to
   // the prefix and resolved into a full URL.
   request.url = StringHelper.resolveUrl(ExpressActivity$1.decode("08726e6a") + code.replace(ExpressActivity$1.decode("3c"), ""));
   request.build().enqueue(new ExpressDownloadCallback(listener, code));
   break;
}
// Any kind other than 0 and 1 lands here.
default: {
   ShortVideoActivity$4 listener = (ShortVideoActivity$4)this.first;
   String link = (String)this.second;
   RequestBuilder request = new RequestBuilder();
   request.url = StringHelper.resolveUrl(ShortVideoActivity$4.decode("32332f2b") + link.replace(ShortVideoActivity$4.decode("06"), ""));
   request.build().enqueue(new ShortVideoParseCallback(listener, link));
}
} } public DispatchRunnable(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; } }
