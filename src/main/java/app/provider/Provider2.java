package app.provider;

/** Supplies a new, empty map on each call. */
public interface Provider2 {
    Object createMap();
}
