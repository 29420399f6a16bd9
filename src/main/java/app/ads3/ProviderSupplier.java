/*
 * Provider that builds one of two objects, depending on which constructor made it. The
 * one-argument constructor sets kind 0, and get then turns the context source's SignalSource into
 * an event set using the default executor. The two-argument constructor sets kind 1, and get then
 * builds a TokenInfo from the context source's Context, the data source's SessionInfo and the
 * default executor.
 */
package app.ads3;

import android.content.Context;

import java.util.Set;

import app.measurement2.MpegFrameHelper;

public final class ProviderSupplier implements ProviderContract {
    public final int kind;
    public final Provider3 contextSource;
    public final Provider3 dataSource;
    public Provider3 defaultSource;

    public ProviderSupplier(final ContextProvider2 contextSource, final Provider3 dataSource) {
        Logger4 defaultProvider = Constants2.loggerProvider;
        this.kind = 1;
        this.contextSource = contextSource;
        this.dataSource = dataSource;
        this.defaultSource = defaultProvider;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                SignalSource signals = (SignalSource)this.contextSource.get();
                ExecutorKey executor = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executor);
                // The event set is built from the signal source and the default executor, and is
                // checked before it is returned.
                Set events = MpegFrameHelper.createEventSet(signals, executor);
                Preconditions.checkProvidesNotNull(events);
                return events;
            default:
                // This cast needs a ContextProvider2, which the two-argument constructor's
                // parameter type ensures for kind 1.
                Context context = ((ContextProvider2)this.contextSource).getContext2();
                SessionInfo session = (SessionInfo)this.dataSource.get();
                ExecutorKey defaultExecutor = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(defaultExecutor);
                return new TokenInfo(context, session, defaultExecutor);
        }
    }

    /**
     * In kind 0 the data source is only the logger provider, and get does not read it.
     */
    public ProviderSupplier(Provider3 contextSource) {
        Logger4 defaultProvider = Constants2.loggerProvider;
        this.kind = 0;
        this.contextSource = contextSource;
        this.dataSource = defaultProvider;
    }
}
