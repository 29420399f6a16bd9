package scheduling;

import android.os.Handler;
import android.os.Looper;

import oblanex.ContextSupplier;
import play.core.protocol.Provider2;

/** Gives a handler on the main thread of the module's context; kind names the binding. */
public final class Scheduler implements Provider2 {
    public final int kind;
    public final ContextSupplier context;

    public Scheduler(int kind, ContextSupplier context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        Looper looper = context.getContext().getMainLooper();
        return new Handler(looper);
    }
}
