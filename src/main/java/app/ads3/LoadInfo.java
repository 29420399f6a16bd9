package app.ads3;

/** What the player knows of one media load, handed with the load events to the listeners. */
public final class LoadInfo {
}
