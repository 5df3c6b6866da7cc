package events;

/** The data an event carries to a DataSink. */
public class EventData {
}
