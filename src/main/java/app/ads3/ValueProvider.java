/*
 * Chooses its value by type. Type 0 wraps the ResultProvider's prefs in a new PrefsSnapshot, and
 * type 1 parses the activeView text of a ResultProvider4's result as JSON. Any other type returns
 * an EventSets source's shownEvents.
 */
package app.ads3;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueProvider implements ProviderContract {
    public final int type;
    public final Object source;

    public ValueProvider(int i, Object obj) {
        this.type = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        // The source must have the class this type expects, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                return new PrefsSnapshot(((ResultProvider) ((Provider3) this.source)).get());
            case 1:
                AdResponse awResponseInfo = ((ResultProvider4) ((Provider3) this.source)).getResult();
                try {
                    return new JSONObject(awResponseInfo.activeView);
                } catch (JSONException unused) {
                    // Malformed JSON yields null instead of an exception.
                    return null;
                }
            default:
                return ((EventSets) this.source).shownEvents;
        }
    }
}
