/*
 * Script bridge that lets listeners be added and removed per event name.
 */
package app.ads3;

public interface JsEventBridge extends JsBridge, ScriptChannel {
    void addListener(String event, EventListener2 eventListener);
    void removeListener(String event, EventListener2 eventListener);
}
