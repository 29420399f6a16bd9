package app.ads3;

/**
 * A lite message (or its builder) that supplies messages of its type, as Provider2 does.
 */
public interface MessageOrBuilder extends Provider2 {
}
