package app.ads3;

import app.util.FutureUtils;

/** When the ad unit check fails, gives the signal writer that carries no ad utilities. */
public final class ExceptionFallback implements ResponseConverter {
    public static final ExceptionFallback INSTANCE = new ExceptionFallback();

    @Override
    public final ExecutionResult convert(Object exception) {
        return FutureUtils.immediateFuture(new PayloadWriter(0, null));
    }
}
