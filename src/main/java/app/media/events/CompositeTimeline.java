package app.media.events;

import com.google.android.exoplayer2.Timeline;

/** A timeline made of the timelines of the playlist's items. */
public abstract class CompositeTimeline extends Timeline {

    public Timeline[] childTimelines = new Timeline[0];
}
