package app.ads3;

/** The listener sets of one ad component, taken from its graph at one time. */
public final class ComponentState extends AdSnapshot {
    public final BannerConfig config;
    public final CompositeListener banner;
    public final OneShotSet state;
    public final OneShotSet interfaces;
    public final RoType codecs;
    public final AdSet ads;
    public final AgentConfig agent;
    public final SessionComponent session;
    public final TrackerSet trackers;
    public final HttpSet http;

    public ComponentState(BannerConfig config, CompositeListener banner, OneShotSet state, OneShotSet interfaces, RoType codecs, AdSet ads,
            AgentConfig agent, SessionComponent session, ListenerSetDispatcher dispatcher, TrackerSet trackers, HttpSet http) {
        super(dispatcher, banner, state, interfaces, codecs, ads, agent, dispatcher, trackers, http);
        this.config = config;
        this.banner = banner;
        this.state = state;
        this.interfaces = interfaces;
        this.codecs = codecs;
        this.ads = ads;
        this.agent = agent;
        this.session = session;
        this.trackers = trackers;
        this.http = http;
    }
}
