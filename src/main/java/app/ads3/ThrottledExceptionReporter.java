/*
 * Batches exceptions over a 100 ms window. The first report opens the window; a later report at or
 * after the deadline throws that first exception, with the current one attached as suppressed, and
 * clears it so a new window can begin.
 */
package app.ads3;

import android.os.SystemClock;

public final class ThrottledExceptionReporter {
    public Exception lastException;
    public long deadlineMs;

    public final void report(Exception exc) {
        long now = SystemClock.elapsedRealtime();
        if (this.lastException == null) {
            this.lastException = exc;
            this.deadlineMs = now + 100;
        }

        // Exceptions reported inside the window, other than the first, are dropped. For example,
        // with reports at 0, 50 and 120 ms, the one at 120 throws the first exception with the
        // third suppressed.
        if (now < this.deadlineMs) {
            return;
        }

        Exception exc2 = this.lastException;

        if (exc2 != exc) {
            try {
                // addSuppressed is looked up by reflection and any failure is ignored, so the
                // throw still happens.
                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(exc2, exc);
            } catch (Exception unused) {
            }
        }
        Exception exc3 = this.lastException;
        this.lastException = null;
        throw ThrottledExceptionReporter.<RuntimeException>sneakyThrow(exc3);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
