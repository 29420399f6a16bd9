package app.ads3;

/** Gives the URL it was made with, whatever the input it is applied to. */
public final class UrlTransform implements Transformer {
    public final int kind;
    public final String url;

    public UrlTransform(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object apply(Object ignored) {
        return url;
    }
}
