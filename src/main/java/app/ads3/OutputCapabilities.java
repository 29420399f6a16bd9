package app.ads3;

/** The audio output capabilities a renderer set is built with; DEFAULT is the one SyncAdapter passes. */
public final class OutputCapabilities {
    public static final OutputCapabilities DEFAULT = new OutputCapabilities();
}
