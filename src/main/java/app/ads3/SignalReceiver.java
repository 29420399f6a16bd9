/*
 * Single-method callback interface through which a SignalResult is delivered.
 */
package app.ads3;

public interface SignalReceiver {
   void onResult(SignalResult result);
}
