package app.ads3;

/** Binds the cache service while the app is in the foreground and lets it go in the background. */
public final class CacheBindListener implements Scheduler {
    public final CacheServiceClient client;

    public CacheBindListener(CacheServiceClient client) {
        this.client = client;
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            client.bind();
        } else {
            client.callbackHandler.run();
        }
    }
}
