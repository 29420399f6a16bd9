/*
 * Gives each calling thread its own Random, created on first use by ThreadRandomHolder.
 */
package util.random;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomIntSource {
    public final ThreadRandomHolder randomHolder = new ThreadRandomHolder();

    @Override
    public final Random getRandom() {
        return (Random) randomHolder.get();
    }

}
