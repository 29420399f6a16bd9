/*
 * Writes debug messages to the Android log under the tag "isoparser", each prefixed with the name
 * given at construction and a colon.
 */
package app.ads3;

import android.util.Log;

public final class IsoLogger extends belvilor.AbstractService {
    public final String tag;

    public IsoLogger(String str) {
        this.tag = str;
    }

    @Override
    public final void setMessage(String str) {
        String str2 = this.tag;
        // The builder is sized for name, colon and message; String.valueOf turns a null name or
        // message into "null".
        Log.d("isoparser", new StringBuilder(String.valueOf(str2).length() + 1 + String.valueOf(str).length()).append(str2).append(":").append(str).toString());
    }
}
