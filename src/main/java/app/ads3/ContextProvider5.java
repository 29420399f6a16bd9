/*
 * Provider that builds a new ConfigSignalLoader on every get, using the context of its
 * ContextProvider2.
 */
package app.ads3;

import android.content.Context;

public final class ContextProvider5 implements ProviderContract {
    public final Provider3 factory;

    public ContextProvider5(ContextProvider2 contextProvider2) {
        this.factory = contextProvider2;
    }

    @Override
    public final Object get() {
        // The cast holds because the only constructor stores a ContextProvider2.
        Context context = ((ContextProvider2) this.factory).getContext2();
        return new ConfigSignalLoader(context);
    }
}
