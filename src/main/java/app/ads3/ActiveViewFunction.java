/*
 * Sends an active-view update to the JavaScript engine passed to convert and returns a future for
 * the engine's reply. convert registers a callback under a fresh random id in the shared
 * measurement callback registry. It then posts a message carrying that id and the stored args, so
 * a reply with that id can be routed back to the returned ResultListener.
 */
package app.ads3;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.ServiceLocator;
import app.ads2.MainThread;

public final class ActiveViewFunction implements ResponseConverter {
    public final ActiveViewBridge bridge;
    public final Object args;

    @Override
    public final ExecutionResult convert(Object jsEngine) throws JSONException {
        ActiveViewBridge bridge2 = this.bridge;
        Object args2 = this.args;
        JsMessageSender engine = (MediationRegistry)jsEngine;
        bridge2.getClass();
        ResultListener response = new ResultListener();
        MainThread mainThread = ServiceLocator.instance.cacheManager;
        String id = UUID.randomUUID().toString();
        CallbackRegistry helper = AdUrlHelper.measurementHelper;
        JsonCallbackAdapter callback = new JsonCallbackAdapter(response);
        // The callback is registered before the message is sent, so even an immediate reply finds
        // it; the registry's lock guards the shared map.
        synchronized(helper.lock) {
            helper.callbacks.put(id, callback);
        }

        JSONObject jsonMessage = new JSONObject();
        jsonMessage.put("id", id);
        // args must be a JSONObject, or this cast throws ClassCastException.
        jsonMessage.put("args", (JSONObject)args2);
        engine.sendMessage("google.afma.activeView.handleUpdate", jsonMessage);
        return response;
    }

    public ActiveViewFunction(final ActiveViewBridge bridge, final Object args) {
        super();
        this.bridge = bridge;
        this.args = args;
    }
}
