/*
 * Empty generic marker interface that carries only a type parameter.
 */
package sentinel;

public interface Marker<R> {
}
