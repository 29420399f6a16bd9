package tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * The executors task listeners run on; by default the main thread.
 */
public final class CallbackExecutors {
    public static final TaskExecutor defaultExecutor = new TaskExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
