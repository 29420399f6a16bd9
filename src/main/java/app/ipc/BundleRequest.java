/*
 * A two-way IPC request whose task completes with the reply's nested "data" bundle, or with
 * Bundle.EMPTY when that key is absent.
 */
package app.ipc;

import android.os.Bundle;

public final class BundleRequest extends IpcRequest<Bundle> {
    public BundleRequest(int what, Bundle data) {
        super(what, 1, data);
    }

    public final boolean isOneWay() {
        return false;
    }

    public final void handleResponse(Bundle data) {
        Bundle bundle = data.getBundle("data");
        complete(bundle != null ? bundle : Bundle.EMPTY);
    }
}
