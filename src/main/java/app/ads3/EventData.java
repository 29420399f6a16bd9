package app.ads3;

/**
 * What a data event is about.
 */
public class EventData {
}
