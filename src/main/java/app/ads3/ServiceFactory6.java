/*
 * Provider that builds one of two objects depending on kind, and builds a new one on every get
 * call. Kind 0 takes a RefreshingLoader and a FutureSource from the first two providers and builds
 * an AdComponent from the third provider's context and component factory. It then adds a
 * ModelLookup from the fourth provider and combines them all in a Bundle2. Any other kind builds
 * an ImpressionTracker from a OneShotSet, the current AdResponse, a scheduled executor and the
 * shared default executor.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory6 implements Provider3 {
    public final int kind;
    public final Provider3 captured0;
    public final Provider3 captured1;
    public final Provider3 captured2;
    public final Provider3 captured3;

    public ServiceFactory6(Provider3 first, Provider3 second, Provider3 third, Provider3 fourth, int kind) {
        this.kind = kind;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured3 = fourth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Bundle2 bundle;
                {
                    RefreshingLoader loader = (RefreshingLoader) this.captured0.get();
                    FutureSource futureSource = (FutureSource) this.captured1.get();
                    // get is never called on captured2; its contextProvider and
                    // componentFactoryProvider are read directly, so it must be an
                    // AdServiceFactory.
                    AdServiceFactory serviceFactory = (AdServiceFactory) this.captured2;
                    Context context = (Context) serviceFactory.contextProvider.get();
                    AdComponentFactory componentFactory = (AdComponentFactory) serviceFactory.componentFactoryProvider.get();
                    AdComponent component = new AdComponent(context, componentFactory);
                    // The fourth provider must be a MetricsWrapperProvider, whose typed get
                    // returns the ModelLookup without a cast.
                    ModelLookup lookup = ((MetricsWrapperProvider) this.captured3).get();
                    bundle = new Bundle2(loader, futureSource, lookup, component);
                }
                return bundle;
            default:
                ImpressionTracker tracker;
                {
                    OneShotSet oneShotSet = (OneShotSet) this.captured0.get();
                    // The second provider must be a ResultProvider4, and its result is read when
                    // get is called.
                    AdResponse response = ((ResultProvider4) this.captured1).getResult();
                    ScheduledExecutorService executor = (ScheduledExecutorService) this.captured2.get();
                    ExecutorKey adExecutor = ThreadPools.defaultExecutor;
                    // The default executor is checked for null before it is handed to the tracker.
                    Preconditions.checkProvidesNotNull(adExecutor);
                    tracker = new ImpressionTracker(oneShotSet, response, executor, adExecutor);
                }
                return tracker;
        }
    }
}
