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
    public final SessionResult createSession(AdRequestInfo2 requestInfo, Bundle extras) {
        SessionBuilder builder = this.component.createBuilder();
        Settings2 holder = this.requestHolder;
        holder.requestInfo = requestInfo;
        holder.extras = extras;
        builder.serviceContext = new ServiceContext(holder);
        builder.eventSets = this.factory;
        SessionFactory signalSessionFactory = builder.build().create();
        return signalSessionFactory.createResult(signalSessionFactory.getSession());
    }
}
