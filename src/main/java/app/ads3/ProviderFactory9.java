/*
 * Provider whose get builds one of four objects, chosen by kind. Each branch casts source and, in
 * cases 0 to 2, argument to the types it expects.
 */
package app.ads3;

import java.util.concurrent.Executor;

public final class ProviderFactory9 implements ProviderContract {
    public final int kind;
    public final Provider3 source;
    public final Object argument;

    /**
     * Sets kind 3, so get takes the default branch, which reads only source; the EventComponents
     * argument is held but not read there.
     */
    public ProviderFactory9(EventComponents eventComponents, Provider3 provider3) {
        this.kind = 3;
        this.argument = eventComponents;
        this.source = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Cases 0 to 2 cast argument to Provider3, so they need the three-argument
                // constructor with a provider in that place.
                ListenerMux mux = (ListenerMux) ((Provider3) this.source).get();
                Executor executor = (Executor) ((Provider3) this.argument).get();
                return new ExecutorTask(mux, executor);
            case 1:
                ListenerSetDispatcher dispatcher = (ListenerSetDispatcher) ((Provider3) this.source).get();
                SetWrapper listeners = (SetWrapper) ((Provider3) this.argument).get();
                return new FanoutAdListener(dispatcher, listeners);
            case 2:
                ClearcutLogger client = (ClearcutLogger) ((Provider3) this.source).get();
                EmptyHolder5 holder = (EmptyHolder5) ((Provider3) this.argument).get();
                return new ClearcutEventLogger(client, holder);
            // Any kind other than 0, 1 or 2 lands here, returning the source's tracker after
            // requiring it to be non-null.
            default:
                NativeAdViewTracker nativeAdViewTracker = (NativeAdViewTracker) ((Provider3) this.source).get();
                Preconditions.checkProvidesNotNull(nativeAdViewTracker);
                return nativeAdViewTracker;
        }
    }

    /**
     * Kind is stored as given, with no range check.
     */
    public ProviderFactory9(Provider3 provider3, Provider3 provider32, int i) {
        this.kind = i;
        this.source = provider3;
        this.argument = provider32;
    }
}
