package app.ads3;

/** Kind 1 records the rendered ad in its UrlLoadResult and hands that result on. */
public final class ResultTransform implements Transformer {
    public final int kind;
    public final Object target;

    public ResultTransform(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        UrlLoadResult result = (UrlLoadResult) target;
        result.ad = value;
        return result;
    }
}
