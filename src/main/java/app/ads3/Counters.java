/*
 * Holds a single process-wide atomic long counter that starts at zero.
 */
package app.ads3;

import java.util.concurrent.atomic.AtomicLong;

public final class Counters {
    public static final AtomicLong NEXT_ID = new AtomicLong();
}
