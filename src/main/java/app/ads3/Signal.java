package app.ads3;

/**
 * A token that one deferred ad request shares between the callbacks it starts; TaskRunnable takes
 * one for its no-op type 2.
 */
public final class Signal {
}
