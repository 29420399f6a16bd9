package app.proto;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A measurement flag made by a FlagFactory: its name and default, and the value parsed from
 * what the flag store holds. A subclass parses stored text in parseValue or convert.
 * versionCounter goes up whenever stored values may have changed, so cached values are read
 * again.
 */
public abstract class BaseFlag {
    public static final AtomicInteger versionCounter = new AtomicInteger();

    public final FlagFactory factory;
    public final String name;
    public final Object defaultValue;
    private volatile int cachedVersion = -1;
    private volatile Object cachedValue;

    protected BaseFlag(FlagFactory factory, String name, Object defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The stored value parsed, or the default when nothing valid is stored. */
    public Object get() {
        int version = versionCounter.get();
        if (cachedVersion != version) {
            String stored = factory == null ? null : factory.storedValue(name);
            Object parsed = stored == null ? null : parseValue(stored);
            cachedValue = parsed != null ? parsed : defaultValue;
            cachedVersion = version;
        }
        return cachedValue;
    }

    public Object parseValue(Object stored) {
        return convert(stored);
    }

    public Object convert(Object stored) {
        return parseValue(stored);
    }
}
