/*
 * Declares an empty final class with no fields or methods.
 */
package oblanex;

public final class PackagePlaceholder {}
