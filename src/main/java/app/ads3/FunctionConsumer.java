/*
 * Pairs a settable result with a transformer: apply2 applies the transformer given as its first
 * argument to its second, and accept stores a value as the result through set.
 */
package app.ads3;

public final class FunctionConsumer extends FunctionConsumerBase {

    public FunctionConsumer(ExecutionResult settableFuture, Transformer transformer) {
        super(settableFuture, transformer);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((Transformer) obj).apply(obj2);
    }

    @Override
    public final void accept(Object obj) {
        set(obj);
    }
}
