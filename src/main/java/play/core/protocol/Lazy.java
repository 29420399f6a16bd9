/*
 * Interface for a value fetched on demand through get.
 */
package play.core.protocol;

public interface Lazy {
    Object get();
}
