package app.ads3;

import java.util.Map;

import org.json.JSONObject;

public interface JsBridge extends WebViewBridge, JsMessageSender {
    /** Hands a named message with its JSON body to the ad's script. */
    void postJsonMessage(String name, JSONObject message);

    /** Hands a named event with its parameters to the ad's script. */
    void sendEvent(String event, Map params);

    /** Hands a named event with its JSON parameters to the ad's script. */
    void dispatchJsonEvent(String event, JSONObject params);
}
