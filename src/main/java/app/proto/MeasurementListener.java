/*
 * Listener that reports whether it is enabled and receives events.
 */
package app.proto;

public interface MeasurementListener {
    boolean isEnabled();

    void onEvent();
}
