package oblanex;

import android.content.Context;

import app.ads3.ContextModule;
import play.core.protocol.Provider2;

/** The asset pack module's context, handed to the parts the module wires. */
public class ContextSupplier implements Provider2 {
    public final ContextModule module;

    public ContextSupplier(ContextModule module) {
        this.module = module;
    }

    public final Context getContext() {
        return module.context;
    }

    @Override
    public final Object get() {
        return getContext();
    }
}
