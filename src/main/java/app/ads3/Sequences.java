package app.ads3;

/** Gives a session's bridge: a new one on each get(). */
public final class Sequences {
    public static final Provider3 sequence = Bridge::new;

    private Sequences() {}
}
