/*
 * Runnable that BackgroundWorker posts to the UI thread to send a caught exception to
 * ErrorReporter, using the application context of the current activity.
 */
package app.worker;

import reporting.ErrorReporter;

public final class ExceptionReporter implements Runnable {

    public final Exception exception;

    public ExceptionReporter(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        ErrorReporter.getInstance().report(BackgroundWorker.currentActivity.getApplicationContext(), exception);
    }
}
