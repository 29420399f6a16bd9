package app.proto;

/** What a ResultHandler's resolve gives for a value. */
public final class ResolveResult {
}
