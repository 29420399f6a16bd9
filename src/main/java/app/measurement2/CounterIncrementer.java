package app.measurement2;

import app.proto.Counters;

/**
 * Each run adds one to Counters.counter and discards the returned value.
 */
public final class CounterIncrementer implements Runnable {
    public static final CounterIncrementer instance =
            new CounterIncrementer();

    @Override public final void run() {
        Counters.counter.incrementAndGet();
    }
}
