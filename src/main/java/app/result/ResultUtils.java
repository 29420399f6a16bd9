package app.result;

import kotlin.Result;

/** Reads the outcome of a kotlin Result as a continuation receives it. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The exception of a failed result, or null for a successful one. */
    public static Throwable getFailure(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
