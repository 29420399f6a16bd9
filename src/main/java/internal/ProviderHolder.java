package internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The flag provider of the process, replaced when the app context changes; version counts the
 * replacements.
 */
public final class ProviderHolder {
    public static final Object LOCK = new Object();
    public static volatile ProviderInfo current;
    public static final AtomicInteger version = new AtomicInteger();

    private ProviderHolder() {
    }
}
