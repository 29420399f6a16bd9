package api.signin.internal;

import app.parcel2.Feature;

/**
 * A call that needs features of the connected service; it runs only once the service offers them.
 */
public abstract class FeatureCall extends ApiCall {

    public FeatureCall(int statusCode) {
        super(statusCode);
    }

    /**
     * The features, with their least versions, that the call needs from the connected client.
     */
    public abstract Feature[] featuresFor(ClientConnectionManager<?> clientConnectionManager);

    /**
     * Whether the call waits for a missing feature instead of failing at once.
     */
    public abstract boolean shouldRetry(ClientConnectionManager<?> clientConnectionManager);
}
