/*
 * Callback pair: onLoaded receives a load result and onError an ad error.
 */
package app.ads3;

public interface EventSink {
    void onLoaded(LoadResult result);
    void onError(AdError error);
}
