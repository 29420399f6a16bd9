package coroutine;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** A coroutine started from a scope, with the context it runs in. */
public abstract class CoroutineContinuation extends AbstractCoroutine<Unit> {
    public final CoroutineContext context;

    public CoroutineContinuation(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }
}
