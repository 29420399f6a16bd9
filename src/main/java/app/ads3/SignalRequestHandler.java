/*
 * Builds a fresh ad component on each call, feeding it request data through a shared Settings2
 * holder and the stored EventSets, then starts loading through the renderer it creates and returns
 * that load's ExecutionResult.
 */
package app.ads3;

import android.os.Bundle;

public final class SignalRequestHandler extends RequestHandlerBase {
    public final ConfigHolder component;
    public final Settings2 requestHolder;
    public final EventSets factory;

    public SignalRequestHandler(ConfigHolder component, Settings2 requestHolder, EventSets factory) {
        this.component = component;
        this.requestHolder = requestHolder;
        this.factory = factory;
    }

    @Override
    public final ExecutionResult createSession(AdRequestInfo2 requestInfo, Bundle extras) {
        AdComponentBuilder builder = this.component.createBuilder();
        Settings2 holder = this.requestHolder;
        // The same holder object is reused on every call, so these fields are overwritten each
        // time before ServiceContext wraps it.
        holder.requestInfo = requestInfo;
        holder.extras = extras;
        builder.serviceContext = new ServiceContext(holder);
        builder.eventSets = this.factory;
        AdTracker signalSessionFactory = builder.build().createRenderer();
        return signalSessionFactory.load(signalSessionFactory.getLoadArgs());
    }
}
