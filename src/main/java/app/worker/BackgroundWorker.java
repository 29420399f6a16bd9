/*
 * Base class for work that runs doInBackground on a new thread through executeAsync. Results come
 * back through postMessage, whose handler calls onMessage on the thread that built the worker.
 * Failures on either side are logged and then sent to ErrorReporter through the static
 * currentActivity, so that field must be set before any failure. The static fields are shared by
 * every worker.
 */
package app.worker;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.checkin.ContactsPage;
import reporting.ErrorReporter;

public abstract class BackgroundWorker {

    public static boolean enabled;
    public static Activity currentActivity;
    public static BackgroundWorker currentPage;
    public static PairCallback callback;
    public static ContactsPage.PermissionState pendingListener;
    /**
     * The constructor overwrites this default with the subclass's simple name.
     */
    public String name = "";
    public MessageHandler handler;

    public BackgroundWorker() {
        // The no-argument Handler binds to the Looper of the constructing thread, so a worker must
        // be built on a thread that has one.
        handler = new MessageHandler();
        name = getClass().getSimpleName();
    }

    public abstract void onPrepare();

    public void doInBackground(final Object... params) throws InterruptedException {

    }

    public abstract void onProcess(final Object object);

    public void onMessage(String s, Object item) {

    }

    // The handler reads the payload as {item, message}.
    public final void postMessage(String message, Object items) {
        Message what = new Message();
        what.obj = new Object[]{items, message};
        this.handler.sendMessage(what);
    }

    public void onFinished() {
    }

    public abstract void onEvent(int e, Object object);

    public final void executeAsync(Object... params) {
        // Each call starts a new thread, and nothing stops two runs of one worker from
        // overlapping.
        new WorkerThread(params).start();
    }

    public final class MessageHandler extends Handler {

        public MessageHandler() {
            super();
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                // A payload that is not a two-element array of this shape throws here, and the
                // catch below reports it.
                Object[] objectArray = (Object[]) message.obj;
                onMessage((String) objectArray[1], objectArray[0]);
            } catch (Exception exception) {
                Log.e(BackgroundWorker.this.getClass().getSimpleName(), "MyHandler", exception);
                // The report needs a non-null currentActivity, or this line throws from inside the
                // catch.
                ErrorReporter.getInstance().report(currentActivity.getApplicationContext(), exception);
            }
        }
    }

    public final class WorkerThread extends Thread {

        public Object[] params;

        public WorkerThread(Object... params) {
            this.params = params;
        }

        @Override
        public final void run() {
            try {
                doInBackground(params);
            } catch (Exception e) {
                Log.e(BackgroundWorker.this.getClass().getSimpleName(), "ExecuteThread", e);
                // The report is moved to the UI thread; InterruptedException is an Exception, so
                // it is caught here too.
                currentActivity.runOnUiThread(new ExceptionReporter(e));
            }
        }
    }
}
