/*
 * Supplies an ExecutorTask that runs on the default background executor, choosing its source by
 * the useAlternateSource flag. Kind 0 chooses between a PrimarySource and a Session2, and any
 * other kind chooses between a SecondarySource and a SecondaryLegacySource.
 */
package app.ads3;

import ads.client.AdsServices;

public final class ChoiceProvider implements ProviderContract {
    public final int kind;

    public final Provider3 first;
    public final Provider3 second;

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Both providers are queried before the flag is read, so both sources are obtained
                // even though only one is used.
                Session2 legacySource = (Session2) first.get();
                BackgroundExecutor executor = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executor);
                PrimarySource source = (PrimarySource) second.get();
                Flag flag = ClickKeys.useAlternateSource;
                // The flag value is cast to Boolean and unboxed, so a null or non-Boolean reading
                // throws here; true selects the second provider's source.
                return ((Boolean) AdsServices.instance.settings.flagReader.read(flag)).booleanValue()
                        ? new ExecutorTask(source, executor) : new ExecutorTask(legacySource, executor);
            }
            default: {
                SecondaryLegacySource legacySource = (SecondaryLegacySource) first.get();
                BackgroundExecutor executor = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executor);
                SecondarySource source = (SecondarySource) second.get();
                Flag flag = ClickKeys.useAlternateSource;
                return ((Boolean) AdsServices.instance.settings.flagReader.read(flag)).booleanValue()
                        ? new ExecutorTask(source, executor) : new ExecutorTask(legacySource, executor);
            }
        }
    }

    public ChoiceProvider(Provider3 firstProvider, Provider3 secondProvider, int kind) {
        this.kind = kind;
        first = firstProvider;
        second = secondProvider;
    }
}
