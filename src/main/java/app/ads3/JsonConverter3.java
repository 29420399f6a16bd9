/*
 * Converts one object into another. The conversion can fail with a JSON, load or parse exception.
 */
package app.ads3;

import org.json.JSONException;

public interface JsonConverter3 {
	Object convert(Object src) throws JSONException, LoadException, ParseException2;
}
