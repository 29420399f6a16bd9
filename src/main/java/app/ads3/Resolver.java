package app.ads3;

/** The shared resolver that the stream registry hands to its service factory. */
public final class Resolver {
}
