package app.ads3;

/** An ad surface whose listener is told when it is dismissed. */
public interface Dismissible {
    app.core.Listener getListener();

    void registerPrecacheListener(String name, PrecacheListenerBase listener);
}
