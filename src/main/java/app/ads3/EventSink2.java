/*
 * Callback contract that receives either a target object with its EventData or a bare int event.
 */
package app.ads3;

public interface EventSink2 {
    void onUpdate(Object target, EventData data);

    void onEvent(int value);

}
