/*
 * Keeps a Context and, on each get, returns whatever ContextComponents.create builds from it.
 */
package app.ads3;

import android.content.Context;

public final class ContextSupplier implements ValueSupplier6 {
    public final Context context;

    @Override
    public final Object get() {
        return ContextComponents.create(this.context);
    }

    public ContextSupplier(Context context) {
        this.context = context;
    }
}
