/*
 * Defines three boolean measurement flags, each defaulting to true, on a FlagFactory bound to the
 * URI from UriFactory. Two of them are exposed through the FlagSource getters, and reset does
 * nothing.
 */
package app.proto;


import app.ads3.FlagSource;
import android.net.Uri;

public final class MeasurementFlags implements FlagSource {
    public static final Flag STORE_NULL_SAFELIST;
    public static final Flag STORE_SAFELIST;

    static {
        Uri LOG_SOURCE_URI = UriFactory.getUri();
        FlagFactory flagFactory = new FlagFactory(LOG_SOURCE_URI, true, true);
        flagFactory.defineBoolean("measurement.collection.event_safelist", true);
        STORE_NULL_SAFELIST = flagFactory.defineBoolean("measurement.service.store_null_safelist", true);
        STORE_SAFELIST = flagFactory.defineBoolean("measurement.service.store_safelist", true);
    }

    @Override
    public final void reset() { }

    @Override
    public final boolean getStoreNullSafelist() {
        // The flag's value is cast to Boolean and unboxed, so a null value would throw
        // NullPointerException.
        return (Boolean) STORE_NULL_SAFELIST.get();
    }

    @Override
    public final boolean getStoreSafelist() {
        return (Boolean) STORE_SAFELIST.get();
    }
}
