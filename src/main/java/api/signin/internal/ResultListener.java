/*
 * Callback interface that receives a single ConnectionResult through onResult.
 */
package api.signin.internal;

import app.parcel2.ConnectionResult;

public interface ResultListener {
    void onResult(ConnectionResult connectionResult);
}
