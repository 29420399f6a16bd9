package app.ads3;

/**
 * A future completed from outside; built from the advertising id info and the device's
 * android id, it carries both.
 */
public class AdIdInfo<V> extends ChainedFuture<V> {
    public final Object info;
    public final String androidId;

    public AdIdInfo() {
        this(null, null);
    }

    public AdIdInfo(Object info, String androidId) {
        this.info = info;
        this.androidId = androidId;
    }
}
