package app.proto;

/** A source of flag values by key, such as ContentProviderFlagCache. */
public interface SessionStarter {

    /** The value stored under key, or null. */
    Object getValue(String key);
}
