package app.ads3;

/**
 * Pairs the background source with its executor (kinds 0 and 2), or the background settings (kind
 * 3).
 */
public final class BackgroundFactory implements ProviderContract {
    public final Object first;
    public final Object second;
    public final int kind;

    public BackgroundFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public BackgroundFactory(Object first, int kind) {
        this(first, null, kind);
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first, second);
    }
}
