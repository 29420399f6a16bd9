package app.ipc;

import android.os.Bundle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.tasks.Task;
import app.tasks.Task2;

/**
 * Stand-in for the instance-id requests that go to Google Play services, which this device does not
 * have: every request fails with MISSING_INSTANCEID_SERVICE. pendingFutures holds the requests
 * still waiting for a reply, by request id.
 */
public final class Rpc {
    public final Map<String, Object> pendingFutures = new HashMap<>();

    public final Task2 sendRequest(Bundle data) {
        Task task = new Task();
        task.setException(new IOException("MISSING_INSTANCEID_SERVICE"));
        return task;
    }
}
