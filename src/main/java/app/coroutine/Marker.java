/*
 * Empty interface declaring no members, usable only as a type tag.
 */
package app.coroutine;

public interface Marker {
}
