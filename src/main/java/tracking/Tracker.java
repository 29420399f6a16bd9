package tracking;

import android.os.Handler;

import oblanex.ContextSupplier;
import play.core.protocol.Provider2;

/** Makes the main-thread handler on which the asset pack manager posts its state updates. */
public final class Tracker implements Provider2 {
    public final ContextSupplier context;

    public Tracker(ContextSupplier context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return new Handler(context.getContext().getMainLooper());
    }
}
