/*
 * An empty marker interface; it declares no methods.
 */
package app.ads3;

public interface Marker22 {}
