/*
 * A one-way IPC request whose task completes with null when the reply bundle carries a true "ack"
 * flag, and fails with a RequestException otherwise.
 */
package app.ipc;

import android.os.Bundle;

public final class AckRequest extends IpcRequest<Void> {
    public AckRequest(int what, Bundle data) {
        super(what, 2, data);
    }

    public final boolean isOneWay() {
        return true;
    }

    public final void handleResponse(Bundle data) {
        if (data.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new RequestException("Invalid response to one way request", null));
        }
    }
}
