/*
 * Stateless converter, shared through INSTANCE, that turns a NameCount into an already completed
 * ExecutionResult holding a PvidBundleWriter.
 */
package app.ads3;

import app.util.FutureUtils;
import app.parcel.NameCount;

public final class ResultMapper2 implements ResponseConverter {
    public static final ResultMapper2 INSTANCE = new ResultMapper2();

    @Override
    public final ExecutionResult convert(Object obj) {
        NameCount nameCount = (NameCount) obj;

        // A null input gives a writer with a null name and a count of -1. Otherwise the
        // NameCount's name and count are copied across.
        return nameCount == null ? FutureUtils.immediateFuture(new PvidBundleWriter(null, -1)) : FutureUtils.immediateFuture(new PvidBundleWriter(nameCount.name, nameCount.count));

    }
}
