package app.ads3;

/** Hears an ad's load and close from ListenerFanout. */
public interface AdLoadHandler extends LoadListener {
    void onAdClosed();
}
