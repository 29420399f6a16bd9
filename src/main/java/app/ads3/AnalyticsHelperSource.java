package app.ads3;

import android.content.Context;

import app.measurement2.AnalyticsHelper;

/**
 * The provider ProviderFactory's mode 1 takes (its other SourceProvider, not the Pair2 one): the
 * context and Firebase Analytics bridge an AnalyticsHelper is built from. Nothing constructs it.
 */
public final class AnalyticsHelperSource implements Provider3 {
    public final Provider3 contextProvider;
    public final Provider3 bridgeProvider;

    public AnalyticsHelperSource(Provider3 contextProvider, Provider3 bridgeProvider) {
        this.contextProvider = contextProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider2) contextProvider).getContext2();
        return new AnalyticsHelper(context, (FirebaseAnalyticsBridge) bridgeProvider.get());
    }
}
