package app.ads3;

import org.json.JSONObject;

/** Hands an answer, or its failure, on to the ResultListener waiting for it. */
public final class ResultForwarder implements ResponseCallback2, Listener3 {
    public final ResultListener listener;

    public ResultForwarder(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(JSONObject template) {
        listener.set(template);
    }

    @Override
    public final void onFailure(String reason) {
        listener.setException(reason == null ? new JsonError() : new JsonError(reason));
    }

    /** The JS engine failed to load, so no answer comes. */
    @Override
    public final void onComplete() {
        listener.setException(new JsonError("The JS engine failed to load."));
    }
}
