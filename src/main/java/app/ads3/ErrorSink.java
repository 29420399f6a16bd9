package app.ads3;

public interface ErrorSink {
    void setErrorReason(String reason);
}
