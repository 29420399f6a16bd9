/*
 * Declares no methods, so implementing it only adds this type.
 */
package app.ads3;

public interface Marker3 {}
