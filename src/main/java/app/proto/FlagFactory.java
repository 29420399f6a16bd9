package app.proto;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the measurement flags of one flag store (uri). Stored values are set with
 * setStoredValue; a flag without one reads its default.
 */
public final class FlagFactory {
    private static final Map<String, String> STORED = new ConcurrentHashMap<>();

    public final Uri uri;
    public final boolean skipGservices;
    public final boolean disableBypassPhenotypeForDebug;

    public FlagFactory(Uri uri, boolean skipGservices, boolean disableBypassPhenotypeForDebug) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.disableBypassPhenotypeForDebug = disableBypassPhenotypeForDebug;
    }

    /** Stores the text of a flag's value; flags read it from then on. */
    public static void setStoredValue(String name, String value) {
        if (value == null) {
            STORED.remove(name);
        } else {
            STORED.put(name, value);
        }
        BaseFlag.versionCounter.incrementAndGet();
    }

    String storedValue(String name) {
        return STORED.get(name);
    }

    public Flag createFlag(String name, boolean defaultValue) {
        return new Flag(this, name, defaultValue);
    }

    public Flag createBoolean(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }

    public Flag defineBoolean(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }

    public LongFlag createLongFlag(String name, long defaultValue) {
        return new LongFlag(this, name, defaultValue);
    }

    public LongFlag createLong(String name, long defaultValue) {
        return createLongFlag(name, defaultValue);
    }

    public StringFlag createStringFlag(String name, String defaultValue) {
        return new StringFlag(this, name, defaultValue);
    }
}
