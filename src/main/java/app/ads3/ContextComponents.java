package app.ads3;

import android.content.Context;

/** What ContextSupplier builds for its context; nothing builds ContextSupplier, so its parts aren't told. */
public final class ContextComponents {
    public final Context context;

    private ContextComponents(Context context) {
        this.context = context;
    }

    public static ContextComponents create(Context context) {
        return new ContextComponents(context);
    }
}
