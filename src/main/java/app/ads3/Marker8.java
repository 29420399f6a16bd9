/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package app.ads3;

public interface Marker8 {}
