/*
 * Marker interface with no members; implementing it adds no methods.
 */
package app.ads3;

public interface SchemaMarker {}
