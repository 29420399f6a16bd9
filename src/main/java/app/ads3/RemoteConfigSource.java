package app.ads3;

/**
 * One app's remote-config values as the getValue function reads them: data is the store (a
 * ValueTable) and key the app's id, the store's section of that app.
 */
public final class RemoteConfigSource {
    public final Object data;
    public final Object key;

    public RemoteConfigSource(Object data, Object key) {
        this.data = data;
        this.key = key;
    }
}
