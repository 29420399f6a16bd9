package app.ads3;

import android.content.Context;

public class ContextModule {
    public final int kind;
    public final Context context;

    /** The application context that a module's bindings are built from. */
    public ContextModule(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}
