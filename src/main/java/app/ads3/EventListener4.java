/*
 * Callback pair that receives either a MediaPeriodControl message or a TimedCheck signal.
 */
package app.ads3;

public interface EventListener4 {
    void onMessage(MediaPeriodControl message);

    void onSignal(TimedCheck signal);
}
