/*
 * Response converter that builds a JSON document from the stored body and signals strings, of the
 * form request {base_url "", signals}, response {headers {}, body} and flags {}. It returns the
 * document as an already completed future; the input's text is never used.
 */
package app.ads3;

import app.util.FutureUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalsRequestBuilder implements ResponseConverter {

    public final String body;
    public final String signals;

    @Override
    public final ExecutionResult convert(Object input) throws JSONException {
        String body = this.body;
        String signals = this.signals;
        // The cast still throws ClassCastException if input is not a String, even though inputText
        // is unused.
        String inputText = (String) input;
        var root = new JSONObject();
        var request = new JSONObject();
        var response = new JSONObject();
        try {
            response.put("headers", new JSONObject());
            response.put("body", body);
            request.put("base_url", "");
            // signals must be valid JSON object text; a parse failure raises a JSONException that
            // is caught below.
            request.put("signals", new JSONObject(signals));
            root.put("request", request);
            root.put("response", response);
            root.put("flags", new JSONObject());
        } catch (JSONException e) {
            // String.valueOf yields "null" when the caught exception has no cause, so the message
            // may carry no detail.
            throw new JSONException("Preloaded loader: ".concat(String.valueOf(e.getCause())));
        }
        return FutureUtils.immediateFuture(root);
    }

    public SignalsRequestBuilder(String body, String signals) {
        this.body = body;
        this.signals = signals;
    }
}
