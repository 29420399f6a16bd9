/*
 * Declares no methods, so implementing it adds only a type.
 */
package app.ads3;

public interface Marker4 {}
