/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package app.ads3;

public interface Marker10 {}
