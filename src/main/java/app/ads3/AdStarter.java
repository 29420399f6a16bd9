package app.ads3;

/** Starts the held ad loader's load when run, as a delayed start posted to the main thread. */
public final class AdStarter implements Runnable {
    public final AdLoaderHolder loader;
    public final AdConfig config;
    public final Service2 settings;

    public AdStarter(AdLoaderHolder loader, AdConfig config, Service2 settings) {
        this.loader = loader;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public void run() {
        loader.startLoad();
    }
}
