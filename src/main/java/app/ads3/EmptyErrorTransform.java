/*
 * Converter that ignores its input and returns FutureUtils.immediateFuture of an empty string.
 */
package app.ads3;

import app.util.FutureUtils;

public final class EmptyErrorTransform implements ResponseConverter {
    @Override
    public final ExecutionResult convert(Object obj) {
        return FutureUtils.immediateFuture("");
    }
}
