package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A function given to invokeOnCancellation, stored as a CompletionHandler. */
public final class FunctionHandler implements CompletionHandler {
    public final Function1<? super Throwable, Unit> function;

    public FunctionHandler(Function1<? super Throwable, Unit> function) {
        this.function = function;
    }

    @Override
    public void handle(Throwable cause) {
        function.invoke(cause);
    }
}
