package oblanex;

import android.content.Context;

import app.ads3.ContextModule;
import app.core.ContextHolder;
import play.core.protocol.Provider2;

/** The asset pack module's context, handed to the parts the module wires. */
public class ContextSupplier extends ContextHolder implements Provider2 {
    public final ContextModule module;

    public ContextSupplier(ContextModule module) {
        super(module.context);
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
