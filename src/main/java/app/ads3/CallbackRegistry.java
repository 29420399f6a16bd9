package app.ads3;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks waiting for an answer, by request id; lock guards callbacks. As the handler of the
 * engine's "/result" messages it hands each answer to the callback waiting under its id: a "fail"
 * parameter as a failure, else the "result" parameter's JSON.
 */
public class CallbackRegistry implements EventListener2 {
    public final Object lock = new Object();
    public final Map<Object, Object> callbacks = new HashMap<>();

    @Override
    public void handle(Object target, Map params) {
        ResponseCallback2 callback;
        synchronized (lock) {
            // Each answer is taken once; an id with no waiting callback is dropped.
            callback = (ResponseCallback2) callbacks.remove(params.get("id"));
        }
        if (callback == null) {
            return;
        }
        String failure = (String) params.get("fail");
        String result = (String) params.get("result");
        if (failure != null || result == null) {
            callback.onFailure(failure);
            return;
        }
        try {
            callback.onSuccess(new JSONObject(result));
        } catch (JSONException e) {
            callback.onFailure(e.getMessage());
        }
    }
}
