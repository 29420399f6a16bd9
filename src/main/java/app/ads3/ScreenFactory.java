/*
 * Builds content for an ad request by configuring a builder from the app component and rendering
 * what it creates.
 */
package app.ads3;

import android.os.Bundle;

public final class ScreenFactory extends ScreenFactoryBase {
    public final ConfigHolder appComponent;
    public final Settings2 holder;
    public final KeccakEngine navigator;
    public final EventSets handler;

    public ScreenFactory(ConfigHolder configHolder, Settings2 settings2, KeccakEngine keccakEngine, EventSets eventSets) {
        this.appComponent = configHolder;
        this.holder = settings2;
        this.navigator = keccakEngine;
        this.handler = eventSets;
    }

    @Override
    public final ContentResult createContent(AdRequestInfo2 adRequestInfo2, Bundle bundle) {
        ContentBuilder builder = this.appComponent.getBuilder();
        Settings2 settings = this.holder;
        // The same Settings2 object is overwritten on every call, so it holds the latest request
        // info and extras; both are set before the object is wrapped in the ServiceContext.
        settings.requestInfo = adRequestInfo2;
        settings.extras = bundle;
        builder.context = new ServiceContext(settings);
        builder.listener = this.handler;
        builder.renderer = this.navigator;
        // Building, creating and rendering happen in one chain, and render is fed the holder's own
        // input.
        ContentHolder contentHolder = builder.build().create();
        return contentHolder.render(contentHolder.getInput());
    }
}
