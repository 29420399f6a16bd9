package app.proto;

/** What a keyset's key was made with; a key descriptor compares and prints it. */
public abstract class KeyParameters {
}
