/*
 * Empty interface declaring no members, so implementing it adds only a type.
 */
package app.listener;

public interface Marker {
}
