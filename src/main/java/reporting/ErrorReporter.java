package reporting;

import android.content.Context;
import android.util.Log;

/**
 * Reports exceptions caught in the pages and activities to the log, with the package they came
 * from.
 */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public static ErrorReporter instance() {
        return INSTANCE;
    }

    public void report(Context context, Throwable error) {
        Log.e("ErrorReporter", "error in " + context.getPackageName(), error);
    }
}
