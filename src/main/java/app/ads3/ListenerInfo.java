package app.ads3;

/** The listener that a RemoteListenerCallback is told was added. */
public final class ListenerInfo {
}
