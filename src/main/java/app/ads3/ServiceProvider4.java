/*
 * Builds a new object on each get, chosen by kind: 0 gives a CookieBridgeHandler from a Context, 1
 * a ModelRegistry from a MapProvider's map, and any other kind a SignalsResult from a CuiMonitor.
 */
package app.ads3;

import android.content.Context;

public final class ServiceProvider4 implements Provider3 {
    public final int kind;
    public final Provider3 provider;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.provider.get();
                return new CookieBridgeHandler(context);
            case 1:
                // Kind 1 requires the wrapped provider to be a MapProvider, or this cast fails.
                return new ModelRegistry(((MapProvider) this.provider).get());
            default:
                return new SignalsResult((CuiMonitor) this.provider.get());
        }
    }

    public ServiceProvider4(Provider3 provider3, int i) {
        this.kind = i;
        this.provider = provider3;
    }
}
