package media;

/** The media an event of a {@link dispatch.ListenerGroup} is about (handed on to DataSink.onMediaInfo). */
public class MediaInfo {
}
