package app.proto;

/**
 * Looks a value up by its name.
 */
public interface StringLookup {
    Object lookup(String name);
}
