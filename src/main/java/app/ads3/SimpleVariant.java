/*
 * A final Variant subtype that adds no members of its own.
 */
package app.ads3;

public final class SimpleVariant extends Variant {}
