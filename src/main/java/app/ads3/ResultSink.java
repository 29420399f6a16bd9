package app.ads3;

/** What DeferredTask2.onResult completes once the page's bridge is set; nothing implements it yet. */
public interface ResultSink {
    void complete();
}
