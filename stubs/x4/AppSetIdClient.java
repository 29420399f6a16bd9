package x4;

import android.content.Context;

import app.parcel.NameCount;
import app.parcel.ResultProvider;
import app.tasks.Task;
import app.tasks.Task2;

/**
 * Stand-in for Google Play services' app set ID client, which this machine does not have: every
 * request fails, so no app set ID (id and scope) is ever handed on.
 */
public final class AppSetIdClient implements ResultProvider {
    public final Context context;

    public AppSetIdClient(Context context) {
        this.context = context;
    }

    @Override
    public final Task2<NameCount> getResultTask() {
        Task<NameCount> task = new Task<>();
        task.setException(new IllegalStateException("The app set ID service is not available."));
        return task;
    }
}
