package app.ads3;

/**
 * Gives the audio set the web view signal reads.
 */
public final class WebViewSignal implements ProviderContract {
    public final Object first;
    public final int kind;

    public WebViewSignal(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return RenderInputs.product(first);
    }
}
