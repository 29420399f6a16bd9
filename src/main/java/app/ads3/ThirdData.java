package app.ads3;

import org.json.JSONObject;

/** Finds the mediation adapter of a class name, with the listener that hears it. */
public interface ThirdData {
    TaggedValue getAdapter(String className, JSONObject config) throws ParseException2;
}
