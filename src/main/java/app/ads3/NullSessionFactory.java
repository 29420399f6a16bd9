package app.ads3;

/** The session factory that TypeFactory gives for type 2; nothing reads it yet. */
public final class NullSessionFactory {
}
