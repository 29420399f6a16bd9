/*
 * Checked exception type that adds no fields, constructors or message of its own.
 */
package app.ads3;

public final class LoadException2 extends Exception {}
