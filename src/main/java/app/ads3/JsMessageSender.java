package app.ads3;

import org.json.JSONObject;

/** Sends a named message with its JSON body to a script: an ad web view's or the JS engine's. */
public interface JsMessageSender {
    void sendMessage(String name, JSONObject message);
}
