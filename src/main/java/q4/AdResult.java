package q4;

import app.ads3.Clock;

/**
 * A clock; nowMillis is its wall time.
 */
public interface AdResult extends Clock {
    default long nowMillis() {
        return currentTimeMillis();
    }
}
