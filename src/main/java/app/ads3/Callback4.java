/*
 * Single-method callback that is handed a StateMachine through onResult.
 */
package app.ads3;

public interface Callback4 {
  void onResult(StateMachine stateMachine);
}
