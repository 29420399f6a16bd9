package app.ads3;

/** An ad being presented: where its events go, its listeners, and the view that renders it. */
public interface AdPresenter {
    ListenerFanout eventSink();

    ListenerRegistry2 listenerHolder();

    ViewHost renderer();
}
