package app.ads3;

/**
 * Turns a failure into a null result, so the chain after it still runs; kind and argument are
 * what the creator passed.
 */
public class ErrorFallback implements Transformer {
    public static final ErrorFallback INSTANCE = new ErrorFallback(0, null);

    public final int kind;
    public final Object argument;

    public ErrorFallback(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object apply(Object error) {
        return null;
    }
}
