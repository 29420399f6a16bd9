/*
 * Adapts ResponseCallback2 to ResultListener: a success passes its JSONObject straight through,
 * and a failure becomes a JsonError.
 */
package app.ads3;

import org.json.JSONObject;

public final class JsonCallbackAdapter implements ResponseCallback2 {
    public final ResultListener callback;

    public JsonCallbackAdapter(ResultListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onSuccess(JSONObject data) {
        // An IllegalStateException from the listener is dropped.
        try {
            callback.onSuccess(data);
        } catch (IllegalStateException err) {
        }
    }

    @Override
    public final void onFailure(String err) {
        try {
            // A null message uses the no-argument JsonError. As in onSuccess, an
            // IllegalStateException thrown by the listener is swallowed.
            if (err == null) {
                callback.onError(new JsonError());
            } else {
                this.callback.onError(new JsonError(err));
            }
        } catch (IllegalStateException err2) {}
    }
}
