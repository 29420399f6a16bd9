/*
 * Runs each command later on the main thread by posting it to a Handler on the main looper, even
 * when called from the main thread.
 */
package app.tasks;

import android.os.Looper;

import java.util.concurrent.Executor;

import android.os.Handler;

public final class MainThreadExecutor implements Executor {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
