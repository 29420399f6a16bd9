/*
 * Contract for a component that takes a callback and can be started and stopped.
 */
package app.ads3;

public interface Lifecycle2 {

  void setCallback(RewardItemParcel c);

  void start();

  void stop();
}
