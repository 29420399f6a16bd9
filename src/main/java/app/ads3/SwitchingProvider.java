/*
 * Provider3 whose providerId picks what get builds from delegate. Id 0 wraps the delegate's
 * TaskSource. Id 1 reads a context and an ad unit id from a ClientProvider's providers to build an
 * EventForwarder. Any other id wraps a UnionSetSupplier's set in a SetDelegate. Id 1 and higher
 * cast delegate itself, so it must be of the matching type.
 */
package app.ads3;

import java.util.Set;

import app.callback.TaskSource;

public final class SwitchingProvider implements Provider3
{
    public final Provider3 delegate;
	public final int providerId;

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                final TaskSource taskSource = (TaskSource)this.delegate.get();
                return new TaskSourceWrapper(taskSource);
            }
            case 1:
            {
                final ClientProvider clientProvider = (ClientProvider)this.delegate;
                return new EventForwarder(new AdUnitContext(((ContextProvider2)clientProvider.contextProvider).getContext2(), ((DataSource)clientProvider.settingsProvider).getRequestInfo().adUnitId));
            }
            default:
            {
                final Set set = ((UnionSetSupplier)this.delegate).get();
                return new SetDelegate(set);
            }
        }
    }

    public SwitchingProvider(final Provider3 delegate, int providerId) {
        this.providerId = providerId;
        this.delegate = delegate;
    }
}
