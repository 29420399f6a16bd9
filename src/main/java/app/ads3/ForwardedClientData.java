/*
 * Holds two optional JSON objects and writes each non-null one into an Android Bundle as a string
 * under its own key.
 */
package app.ads3;

import android.os.Bundle;

import javax.annotation.Nullable;

import org.json.JSONObject;

public final class ForwardedClientData implements PayloadWriterCallback {
    @Nullable
    public final JSONObject forwardedCld;
    @Nullable
    public final JSONObject forwardedCommonCld;

    public ForwardedClientData(@Nullable JSONObject cld, @Nullable JSONObject commonCld) {
        forwardedCld = cld;
        forwardedCommonCld = commonCld;
    }

    @Override
    public final void writeTo(Object bundle) {
        // The argument must be a Bundle, or a ClassCastException follows. A null field writes
        // nothing, so the key keeps any value the bundle already had.
        Bundle resultBundle = (Bundle) bundle;
        if (forwardedCld != null) {
            resultBundle.putString("fwd_cld", forwardedCld.toString());
        }
        if (forwardedCommonCld != null) {
            resultBundle.putString("fwd_common_cld", forwardedCommonCld.toString());
        }
    }
}
