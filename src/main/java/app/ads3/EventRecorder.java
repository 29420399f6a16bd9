package app.ads3;

/**
 * Records a timed event with its parameters; Preconditions.logEvent stamps it with the elapsed
 * real time.
 */
public interface EventRecorder {
    void record(RecordedEvent event, long elapsedRealtime, String... params);
}
