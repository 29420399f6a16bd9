package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A continuation's result held with its cancellation handlers, and the cause once the result was
 * cancelled. A mask with 2 leaves cancelHandler out, with 4 onCancellation and with 16 cancelCause.
 */
public final class CompletedResult {
    public final Object result;
    public final CompletionHandler cancelHandler;
    public final Function1<Throwable, Unit> onCancellation;
    public final Throwable cancelCause;

    public CompletedResult(Object result, CompletionHandler cancelHandler, Function1<Throwable, Unit> onCancellation,
            Throwable cancelCause, int mask) {
        this.result = result;
        this.cancelHandler = (mask & 2) == 0 ? cancelHandler : null;
        this.onCancellation = (mask & 4) == 0 ? onCancellation : null;
        this.cancelCause = (mask & 16) == 0 ? cancelCause : null;
    }

    /** A copy of from with the given handler (from's own if mask has 2) and cause (from's own if mask has 16). */
    public static CompletedResult copy(CompletedResult from, CompletionHandler cancelHandler, Throwable cancelCause, int mask) {
        return new CompletedResult(from.result, (mask & 2) == 0 ? cancelHandler : from.cancelHandler, from.onCancellation,
                (mask & 16) == 0 ? cancelCause : from.cancelCause, 0);
    }
}
