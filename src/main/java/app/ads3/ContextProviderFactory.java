/*
 * Builds a new AdCache on each get call from the Context that the wrapped provider returns.
 */
package app.ads3;

import android.content.Context;

public final class ContextProviderFactory implements ProviderContract {
    public final Provider3 provider;

    public ContextProviderFactory(ContextProvider2 contextProvider) {
        provider = contextProvider;
    }

    @Override
    public final Object get() {

        // The field is declared as Provider3, so it is cast back to ContextProvider2 to reach
        // getContext2.
        Context context = ((ContextProvider2) provider).getContext2();
        return new AdCache(context);
    }
}
