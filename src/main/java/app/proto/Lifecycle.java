/*
 * Contract with one start action and two state queries, ready and enabled.
 */
package app.proto;

public interface Lifecycle {

  void start();

  boolean isReady();

  boolean isEnabled();
}
