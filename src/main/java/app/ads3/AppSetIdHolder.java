/*
 * Process-wide holder that lazily creates a single app-set-id client and keeps the task fetching
 * its result, all under one static lock.
 */
package app.ads3;

import android.content.Context;

import javax.annotation.concurrent.GuardedBy;

public final class AppSetIdHolder {
    @GuardedBy("lock")
    public static x4.AppSetIdClient client;
    @GuardedBy("lock")
    public static app.tasks.Task2 appSetIdTask;
    public static final Object lock = new Object();

    public static void refreshAppSetId(Context context, boolean z) {
        synchronized (lock) {
            if (client == null) {
                client = new x4.AppSetIdClient(context);
            }
            app.tasks.Task2 task = appSetIdTask;
            // A new task is requested when none exists, when the last one finished unsuccessfully,
            // or when z forces a refresh of a finished one; a task that is still running is always
            // kept.
            if (task == null || (task.isComplete() && !appSetIdTask.isSuccessful()) || (z && appSetIdTask.isComplete())) {
                app.parcel.ResultProvider provider = client;
                app.signin.auth.ArgumentChecks.checkNotNull(provider, "the appSetIdClient shouldn't be null");

                appSetIdTask = provider.getResultTask();
            }
        }
    }
}
