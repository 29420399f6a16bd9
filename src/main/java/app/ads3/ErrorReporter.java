package app.ads3;

public interface ErrorReporter {
    void reportTo(ErrorSink errorSink);
}
