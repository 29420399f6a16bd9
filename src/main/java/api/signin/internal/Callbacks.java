package api.signin.internal;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.api.core.StatusException;
import app.tasks.TaskCompletionSource;
import app.tasks.Tasks;

/**
 * The results that calls of one connection still wait for, each with whether it needs a
 * signed-in account. A lost connection or a sign-out fails them.
 */
public final class Callbacks {
    public final Map<Object, Boolean> pendingCallbacks = Collections.synchronizedMap(new WeakHashMap<Object, Boolean>());
    public final Map<TaskCompletionSource<?>, Boolean> activeCallbacks = Collections.synchronizedMap(new WeakHashMap<TaskCompletionSource<?>, Boolean>());

    /**
     * Keeps the source until its task completes.
     */
    public final void addTask(final TaskCompletionSource<?> source, boolean requiresSignIn) {
        activeCallbacks.put(source, requiresSignIn);
        source.task.addOnCompleteListener(Tasks.DIRECT_EXECUTOR, task -> activeCallbacks.remove(source));
    }

    /**
     * Fails the waiting tasks with the status: all of them, or with all false only those that
     * need sign-in.
     */
    public final void fail(boolean all, Status status) {
        HashMap<TaskCompletionSource<?>, Boolean> tasks;
        synchronized (activeCallbacks) {
            tasks = new HashMap<>(activeCallbacks);
        }
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : tasks.entrySet()) {
            if (all || entry.getValue()) {
                entry.getKey().trySetException(new StatusException(status));
            }
        }
    }
}
