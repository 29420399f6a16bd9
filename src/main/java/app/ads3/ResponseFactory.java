/*
 * Adapts a ResponseSource to ThirdData. getAdapter parses the string and JSON into an AdResponse,
 * then wraps it in a TaggedValue together with a new DelegatingAdListener and the original string.
 * Parse failures propagate as ParseException2.
 */
package app.ads3;

import org.json.JSONObject;

public final class ResponseFactory implements ThirdData {
    public final ResponseSource parser;

    public ResponseFactory(ResponseSource parser) {
        this.parser = parser;
    }

    @Override
    public final TaggedValue getAdapter(String str, JSONObject jSONObject) throws ParseException2 {
        AdResponse response = parser.parse(str, jSONObject);
        DelegatingAdListener listener = new DelegatingAdListener();
        return new TaggedValue(response, listener, str);
    }
}
