/*
 * Callback that receives a ViewBounds for each event.
 */
package app.ads3;

public interface EventListener3 {
    void onEvent(ViewBounds bounds);
}
