/*
 * Declares an empty final class with no fields or methods.
 */
package app.ads3;

public final class EmptyHolder3 {
}
