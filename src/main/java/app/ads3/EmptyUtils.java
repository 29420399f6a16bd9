/*
 * Declares a final utility class with no fields or methods.
 */
package app.ads3;

public final class EmptyUtils {
}
