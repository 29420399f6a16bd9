package app.ads3;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonCallbackAdapter implements ResponseCallback2 {
    public final ResultListener callback;

    public JsonCallbackAdapter(ResultListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onSuccess(JSONObject data) {
        // An IllegalStateException from the listener is dropped, while a JSONException is
        // forwarded to onError.
        try {
            callback.onSuccess(data);
        } catch (IllegalStateException err) {
        } catch (JSONException err2) { this.callback.onError(err2); }
    }

    @Override
    public final void onFailure(String err) {
        try {
            // A null message still reports an error, through the no-argument JsonError.
            if (err == null) {
                callback.onError(new JsonError());
            } else {
                this.callback.onError(new JsonError(err));
            }
        } catch (IllegalStateException err2) {}
    }
}
