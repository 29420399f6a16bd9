/*
 * Executor whose behavior depends on the constructor used. Mode 0 always posts runnables to the
 * given ClientHandler. Mode 1 runs them inline when called on the main thread and otherwise posts
 * them to a main-looper handler. In mode 1 a throwable from an inline run is reported when an app
 * context exists and the report flag is on, then rethrown.
 */
package api.signin.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.ads2.MainThread;
import app.ads2.MessageHandler;
import app.ads3.CrashFlags;
import app.core.ServiceLocator;
import app.crash.CrashReporter;
import app.binder.ClientHandler;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    /**
     * The ClientHandler constructor sets 0 and the no-argument one sets 1; any value other than 0
     * takes the inline-or-post path in execute.
     */
    public final int mode;

    public MainThreadExecutor(ClientHandler handler) {
        mode = 0;
        this.handler = handler;
    }

    public MainThreadExecutor() {
        mode = 1;
        handler = new MessageHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0: {
                handler.post(runnable);
                break;
            }
            default: {
                // A call from the main thread runs at once; a call from any other thread is queued
                // and runs later on the main thread.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        MainThread utils = ServiceLocator.instance.cacheManager;
                        Context context = ServiceLocator.instance.adConfig.appContext;
                        if (context != null) {
                            Boolean enabled;
                            try {
                                // An IllegalStateException while reading the flag counts as
                                // disabled, so this lookup cannot replace the original throwable
                                // that is rethrown below.
                                enabled = (Boolean) CrashFlags.REPORT_ENABLED.get();
                            } catch (IllegalStateException e) {
                                enabled = false;
                            }
                            if (enabled) {
                                CrashReporter.report(context, th);
                            }
                        }
                        throw th;
                    }
                } else {
                    handler.post(runnable);
                }
                break;
            }
        }
    }
}
