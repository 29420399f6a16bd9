package app.ads3;

import app.parcel.NameCount;

/**
 * A stateless shared mapper. Each NameCount becomes a PvidBundleWriter with the same name and
 * count.
 */
public final class ResultMapper implements Transformer {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final Object apply(Object input) {
        NameCount item = (NameCount) input;
        return new PvidBundleWriter(item.name, item.count);
    }
}
