package app.measurement2;

import app.signin.auth.BaseServiceClient;

/**
 * The connection to the measurement service: MeasurementServiceClient takes one object as both its
 * connection callbacks and its failure listener.
 */
public interface MeasurementServiceConnection
        extends BaseServiceClient.ConnectionCallbacks, BaseServiceClient.ConnectionFailedListener {
}
