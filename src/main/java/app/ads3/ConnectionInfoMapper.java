/*
 * Turns each input, which must be a String, into a new BundleOrJsonWriter built with the argument
 * 1; the mapper holds no state, so one shared instance serves every caller.
 */
package app.ads3;

public final class ConnectionInfoMapper implements Transformer {
    public static final ConnectionInfoMapper INSTANCE = new ConnectionInfoMapper();

    @Override
    public final Object apply(Object obj) {
        return new BundleOrJsonWriter((String) obj, 1);
    }
}
