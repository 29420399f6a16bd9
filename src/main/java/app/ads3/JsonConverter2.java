package app.ads3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts an object to JSON.
 */
public interface JsonConverter2 {
	/**
	 * Throws JSONException when the value can't be written as JSON.
	 */
	JSONObject toJson(Object value) throws JSONException;
}
