package app.ads3;

/**
 * Declares no members and can't be instantiated directly.
 */
public abstract class BaseHolder {
}
