/*
 * Provider that returns the Context held by its ModuleHolder. The Context is passed through
 * Preconditions.checkProvidesNotNull before it is returned, and get() delegates to that lookup.
 */
package app.ads3;

import android.content.Context;

public final class ContextProvider2 implements ProviderContract {
    public final ModuleHolder module;

    public final Context getContext2() {
        // The field is read on every call, so a later change to the module's context is seen.
        Context context = this.module.context;
        Preconditions.checkProvidesNotNull(context);
        return context;
    }

    public ContextProvider2(ModuleHolder moduleHolder) {
        this.module = moduleHolder;
    }

    @Override
    public final Object get() {
        return getContext2();
    }
}
