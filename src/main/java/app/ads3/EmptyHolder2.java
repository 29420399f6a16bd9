/*
 * An empty final class with no members or behavior.
 */
package app.ads3;

public final class EmptyHolder2 {}
