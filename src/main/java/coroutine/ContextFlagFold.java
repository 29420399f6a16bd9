package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/** Folds a context to whether any of its elements must be copied for a child coroutine. */
public final class ContextFlagFold implements Function2<Object, Object, Object> {
    public static final ContextFlagFold INSTANCE = new ContextFlagFold();

    @Override
    public Object invoke(Object found, Object element) {
        return (Boolean) found || element instanceof CopyableThreadContextElement;
    }
}
