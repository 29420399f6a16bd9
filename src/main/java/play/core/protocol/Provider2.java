/*
 * Interface for anything that supplies an object on each get call.
 */
package play.core.protocol;

public interface Provider2 {
  Object get();
}
