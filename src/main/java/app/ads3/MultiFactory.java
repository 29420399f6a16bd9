/*
 * Provider whose get builds one of four objects, chosen by the kind code fixed at construction.
 * These are a loader session, a state event bridge, a URL and user-agent task, or an executor task
 * around a wrapped web view.
 */
package app.ads3;

import java.util.concurrent.Executor;

public final class MultiFactory implements ProviderContract {

    public final Object secondDependency;
    public final Provider3 firstDependency;
    public final int kind;

    public MultiFactory(SubscriptionFactory secondDependency, Provider3 firstDependency) {
        // The two-argument constructor always selects the default branch, which reads
        // secondDependency as a SubscriptionFactory.
        this.kind = 3;
        this.secondDependency = secondDependency;
        this.firstDependency = firstDependency;
    }

    public MultiFactory(Provider3 firstDependency, Provider3 secondDependency, int kind) {
        this.kind = kind;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
	public final Object get() {
		switch (this.kind) {
            case 0:
                {
                    AdLoaderFactory2 loaderFactory = (AdLoaderFactory2) this.firstDependency.get();
                    // Here secondDependency must be an OwnerProvider. Its component's session
                    // holder must not be null, which the precondition check enforces.
                    AdSessionHolder sessionHolder = (AdSessionHolder) ((OwnerProvider) (Provider3) this.secondDependency).component.sessionHolder;
                    Preconditions.checkProvidesNotNull(sessionHolder);
                    return new AdLoaderSession(loaderFactory, sessionHolder);
                }
            case 1:
                return new StateEventBridge((StateHolder) this.firstDependency.get(), ((HolderSupplier) (Provider3) this.secondDependency).getValue());
            case 2:
                String url = (String) this.firstDependency.get();
                String userAgent = (String) ((Provider3) this.secondDependency).get();
                return new StringPairTask(url, userAgent);
            // Any kind other than 0, 1 or 2 lands here, so the three-argument constructor with
            // such a kind also needs a SubscriptionFactory as secondDependency.
            default:
                SubscriptionFactory s = (SubscriptionFactory) this.secondDependency;
                Executor executor = (Executor) this.firstDependency.get();
                AdWebView adWebViewImpl = s.timer;
                return new ExecutorTask(new AdWebViewWrapper(adWebViewImpl), executor);
		}
	}
}
