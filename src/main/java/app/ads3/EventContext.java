package app.ads3;

/** The context that a kind-7 DelegatingCallback3 carries with its event name. */
public final class EventContext {
}
