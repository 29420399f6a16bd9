package app.ads3;

/** A listener held by a ListenerQueue. */
public interface QueueListener {
}
