/*
 * Starts an ad load. It stores the request and client extras in a shared request-state object,
 * wires listeners onto a fresh builder from the config holder, and returns the created component's
 * value wrapped as a chained future.
 */
package app.ads3;

import android.os.Bundle;

public final class AdSessionStarter extends SessionStarterBase {
    public final DelegatingCallback3 loaderBridge;
    public final ConfigHolder activityProvider;
    public final Settings2 requestState;
    public final EventSets clickHandler;

    @Override
    public final ChainedFuture load(AdRequestInfo2 adRequestInfo, Bundle clientParams) {
        ComponentBuilder af = activityProvider.newBuilder();

        Settings2 requestState = this.requestState;
        // The state object is shared, not copied. Each load overwrites its requestInfo and extras,
        // and the ServiceContext built below is given this same instance.
        requestState.requestInfo = adRequestInfo;
        requestState.extras = clientParams;

        af.adListener = new ServiceContext(requestState);
        af.sessionListener = clickHandler;
        af.appEventListener = loaderBridge;
        af.playerListener = new NullPlayerListener(null);

        // Create a component and return its value as a ChainedFuture
        ComponentHandle cm = af.build().createComponent();
        return cm.wrap(cm.getValue());
    }
    public AdSessionStarter(ConfigHolder activityProvider, DelegatingCallback3 loaderBridge, Settings2 requestState, EventSets clickHandler) {
        this.activityProvider = activityProvider;
        this.loaderBridge = loaderBridge;
        this.requestState = requestState;
        this.clickHandler = clickHandler;
    }
}
