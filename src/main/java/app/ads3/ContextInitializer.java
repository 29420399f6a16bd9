/*
 * Wraps one Context for two uses. accept() passes it to a ContextListener's onCreate, and get()
 * builds a new WebViewHolder around it on every call.
 */
package app.ads3;

import android.content.Context;

public final class ContextInitializer implements Callback2, ValueSupplier6 {
    public final Context context;

    public ContextInitializer(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        ((ContextListener) obj).onCreate(this.context);
    }

    @Override
    public final Object get() {
        Context context = this.context;
        return new WebViewHolder(context);
    }
}
