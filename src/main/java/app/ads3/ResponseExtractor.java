package app.ads3;

/** Turns what a cache lookup found into the CacheFetchResult that a ChainedFetcher reads. */
public final class ResponseExtractor implements Transformer {
    public static final ResponseExtractor INSTANCE = new ResponseExtractor();

    @Override
    public final Object apply(Object value) {
        ResponseHolder2 holder = (ResponseHolder2) value;
        return new CacheFetchResult(holder.signals, holder.ad, null);
    }
}
