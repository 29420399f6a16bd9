package app.coroutine;

import kotlin.jvm.functions.Function1;

/** A successful result held together with the handler to call if the coroutine is cancelled first. */
public final class TypedValue {
    public final Object result;
    public final Function1 onCancellation;

    public TypedValue(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
