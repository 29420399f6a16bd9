/*
 * Gets each int from whatever Random the subclass returns at call time.
 */
package util.random;

import java.util.Random;

public abstract class RandomIntSource extends IntSource {

    public abstract Random getRandom();

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

}
