/*
 * Thread-local holder whose first get() on each thread creates a fresh java.util.Random.
 */
package util.random;

import java.util.Random;

public final class ThreadRandomHolder extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return new Random();
    }

}
