package app.measurement2;

import app.proto.BaseFlag;

/**
 * Each run adds one to the flag version counter and discards the returned value.
 */
public final class CounterIncrementer implements Runnable {
    public static final CounterIncrementer instance =
            new CounterIncrementer();

    @Override public final void run() {
        BaseFlag.versionCounter.incrementAndGet();
    }
}
