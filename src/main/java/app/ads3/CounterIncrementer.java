/*
 * Runnable that, when run, adds a fixed delta to the count of the target's decoder, which must be
 * a Marker8.
 */
package app.ads3;

public final class CounterIncrementer implements Runnable {
    public final CacheServiceCallback target;
    public final int delta;

    /**
     * The long argument is not stored.
     */
    public CounterIncrementer(CacheServiceCallback callback, int i, long j) {
        this.target = callback;
        this.delta = i;
    }

    @Override
    public final void run() {
        Marker8 marker8 = (Marker8) this.target.decoder;
        marker8.count += this.delta;
    }
}
