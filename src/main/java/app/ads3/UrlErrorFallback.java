package app.ads3;

/** Gives the URL it was made with in place of a failure. */
public final class UrlErrorFallback implements Transformer {
    public final int kind;
    public final String url;

    public UrlErrorFallback(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object apply(Object error) {
        return url;
    }
}
