package app.ads3;

import ads.client.SourceInfo;
import listeners.ListenerModule;

/** The app open ad component: what its graph hands out. */
public abstract class AdComponent2 {
    public abstract SourceInfo sourceInfo();

    public abstract AppOpenAd appOpenAd();

    public abstract EventDispatcher eventDispatcher();

    public abstract AdSubcomponent createSubcomponent(AdModule adModule, RequestModule requestModule,
            ListenerModule listenerModule);

    public abstract EventSettings eventSettings();

    public abstract AppConfig appConfig();
}
