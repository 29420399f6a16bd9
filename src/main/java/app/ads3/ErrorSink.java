package app.ads3;

/** Takes the errors that ad code reports, with or without a sampling rate. */
public interface ErrorSink {
    void setErrorReason(String reason);

    void report(Throwable throwable, String metadata, float sampleRate);

    void reportError(String metadata, Throwable throwable);
}
