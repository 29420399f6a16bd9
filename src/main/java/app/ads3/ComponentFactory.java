/*
 * Wires a small provider graph from a ServiceRegistry plus a per-instance context, item and name.
 * Each node is wrapped with ProviderUtil.of. Later nodes take earlier ones as inputs: the client
 * and wrapper providers feed the service provider, and all three feed the component provider. The
 * steps in the constructor therefore have to stay in this order.
 */
package app.ads3;

import android.content.Context;

import ads.client.ParcelableItemA;

public final class ComponentFactory
{

    public ComponentFactory(ServiceRegistry serviceregistry, Context context, String s, ParcelableItemA parcelableitema)
    {
        // NullableHolder.of throws NullPointerException on null, so the context, item and name are
        // all required before any provider is built.
        NullableHolder contextholder = NullableHolder.of(context);
        NullableHolder itemholder = NullableHolder.of(parcelableitema);
        NullableHolder nameholder = NullableHolder.of(s);
        Provider provider = serviceregistry.connectionProvider;
        clientProvider = ProviderUtil.of(new ProviderFactory11(provider, 2));
        Provider provider1 = serviceregistry.fileProvider;
        wrapperProvider = ProviderUtil.of(new WrapperProvider(provider1));
        Provider provider4 = serviceregistry.scopeProvider;
        NullableHolder sessionholder = serviceregistry.sessionProvider;
        serviceProvider = ProviderUtil.of(new ServiceFactory9(contextholder, provider4, sessionholder, clientProvider, wrapperProvider));
        SessionSource sessionsource = serviceregistry.sessionSource;
        // Reuses the clientProvider and wrapperProvider instances built above rather than new
        // ones, so both graphs share them.
        componentProvider = ProviderUtil.of(new ComponentBuilderFactory(contextholder, itemholder, nameholder, serviceProvider, clientProvider, wrapperProvider, sessionsource));
    }

    public final Provider clientProvider;
    public final Provider wrapperProvider;
    public final Provider serviceProvider;
    public final Provider componentProvider;
}
