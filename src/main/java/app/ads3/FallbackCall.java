package app.ads3;

import app.util.FutureUtils;

/** The cache lookup's result as it stands; a failed lookup passes by it to ExceptionToNull. */
public final class FallbackCall implements ResponseConverter {
    public final CachedRequestHandler handler;
    public final CachedResponse context;

    public FallbackCall(CachedRequestHandler handler, CachedResponse context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final ExecutionResult convert(Object value) {
        return FutureUtils.immediateFuture(value);
    }
}
