/*
 * Declares an empty final class with no members.
 */
package app.ads3;

public final class EmptyConstants {}
