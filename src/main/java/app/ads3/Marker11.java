/*
 * Empty final class with no fields, constructors or methods.
 */
package app.ads3;

public final class Marker11 {}
