package app.ads3;

import java.util.List;

import app.util.FutureUtils;

/**
 * The top of a render component's renderer graph: the values of the renderer state, settings,
 * page loader, settings maps, renderer loader, signal set, empty holder, device signal, page
 * metrics, renderer signals and request config, in that order. A load runs on the arguments it
 * is handed.
 */
public final class AdTracker {
    public final List parts;

    public AdTracker(List parts) {
        this.parts = parts;
    }

    /** The arguments of a load: this graph's values, ready at once. */
    public final ExecutionResult getLoadArgs() {
        return FutureUtils.immediateFuture(parts);
    }

    /** A load over the given arguments; it completes as they do. */
    public final ExecutionResult load(ExecutionResult args) {
        return ChainedFuture.from(args);
    }
}
