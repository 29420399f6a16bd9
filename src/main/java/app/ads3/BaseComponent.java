package app.ads3;

/** What an ad component hands out: the parts of its graph that the loaders read. */
public abstract class BaseComponent {
    public abstract ComponentBundle getDefaultSettings();

    public abstract ComponentContainer getExtensions();

    public abstract BannerConfig getConfig();

    public abstract OneShotSet getSettings();

    public abstract TrackerSet getSwitchHandler();

    public abstract FanoutAdListener getThrowState();
}
