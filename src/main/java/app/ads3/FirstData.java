package app.ads3;

/** The base of a loaded ad: the components it was built from, and its release. */
public abstract class FirstData {
    public final AdComponents components;
    /** What the cache hands on with the ad (CachingFetcher.fetchCached). */
    public final AdListenerList listenerHolder = new AdListenerList();

    public FirstData(AdComponents components) {
        this.components = components;
    }

    /** Releases what the ad holds; subclasses that hold more release it and call this. */
    public void destroy() {
    }
}
