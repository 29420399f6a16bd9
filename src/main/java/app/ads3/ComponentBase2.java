package app.ads3;

/** An ad service component: what its graph hands out. */
public abstract class ComponentBase2 {
    public abstract AdContext createContext();

    public abstract AdSettings getSettings();

    public abstract OneShotSet getUpdater();

    public abstract AdStore getStore();

    public abstract AdRetryPolicy getRetryPolicy();
}
