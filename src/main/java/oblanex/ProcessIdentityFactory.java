package oblanex;

import app.process.ProcessIdentity;
import play.core.protocol.Provider2;

/** Makes the process identity of the module's context. */
public final class ProcessIdentityFactory implements Provider2 {
    public final ContextSupplier context;

    public ProcessIdentityFactory(ContextSupplier context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return new ProcessIdentity(context.getContext());
    }
}
