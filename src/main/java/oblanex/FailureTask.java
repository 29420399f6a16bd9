package oblanex;


import ads.click.EventParams;
import tasks.ErrorCallback;

/**
 * Adds no behaviour of its own; everything comes from ChunkCallback.
 */
public final class FailureTask extends ChunkCallback {
    public FailureTask(EventParams assetPackManager, ErrorCallback errorCallback) {
        super(assetPackManager, errorCallback);
    }
}
