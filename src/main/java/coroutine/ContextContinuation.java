package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** A launched coroutine: an exception it ends with goes to the context's exception handler. */
public final class ContextContinuation extends CoroutineContinuation {
    public ContextContinuation(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
        return true;
    }
}
