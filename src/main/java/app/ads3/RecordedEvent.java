package app.ads3;

/**
 * An event that an EventRecorder records.
 */
public interface RecordedEvent {
}
