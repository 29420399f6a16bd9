package api.signin.internal;

import app.api.core.Api;
import app.tasks.TaskCompletionSource;

/**
 * A call made on a connected client's remote service; its answer completes the task source.
 */
public interface SignInCallback {
    void callRemote(Api.AnyClient client, TaskCompletionSource completionSource);
}
