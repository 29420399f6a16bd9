/*
 * Declares an empty final class with no members or behavior.
 */
package Constants;

public final class PlaceholderHolder {}
