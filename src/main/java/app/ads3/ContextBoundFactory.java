/*
 * Provider that, on each get, builds a new AdUnitContext from the current context and the ad unit
 * id of the current request info.
 */
package app.ads3;

import android.content.Context;

public final class ContextBoundFactory implements ProviderContract {

    public final Provider3 contextProvider;
    public final Provider3 configProvider;

    public ContextBoundFactory(ContextProvider2 contextProvider, DataSource configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The fields are typed as Provider3, so these casts rely on the concrete types passed to
        // the constructor.
        Context context = ((ContextProvider2) this.contextProvider).getContext2();
        AdRequestInfo2 requestInfo = ((DataSource) this.configProvider).getRequestInfo();
        return new AdUnitContext(context, requestInfo.adUnitId);
    }
}
