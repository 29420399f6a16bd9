/*
 * Flag whose raw string value is turned into a Long; a value that doesn't parse is logged and
 * yields null.
 */
package app.proto;

import android.util.Log;

import javax.annotation.Nullable;

import app.log.LogBuilder;

public final class LongFlag extends BaseFlag {
    public LongFlag(FlagFactory factory, String str, Long l) {
        super(factory, str, l);
    }

    @Override
    @Nullable
    public final Object convert(Object obj) {
        // "42" becomes 42L. "4.2" or null throws NumberFormatException, which is caught, logged
        // under the PhenotypeFlag tag with the flag name and raw text, and turned into null. A
        // non-String obj throws ClassCastException, which is not caught.
        try {
            return Long.valueOf(Long.parseLong((String) obj));
        } catch (NumberFormatException unused) {
            String str = this.name;
            StringBuilder sb = LogBuilder.concat("Invalid long value for ", str, ": ");
            sb.append((String) obj);
            Log.e("PhenotypeFlag", sb.toString());
            return null;
        }
    }
}
