package app.ads3;

import org.json.JSONObject;

/** The state object a view tracker's sink collects into and hands out as JSON (JsonSupplier). */
public final class TimestampSource extends JSONObject {
}
