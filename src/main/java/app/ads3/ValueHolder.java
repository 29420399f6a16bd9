package app.ads3;

/**
 * A value that a response holder carries beside its request (TextValue is one).
 */
public interface ValueHolder {
}
