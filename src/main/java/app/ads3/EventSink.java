package app.ads3;

public interface EventSink {
    void onLoaded(AdLoadResult result);
    void onError(AdError error);
}
