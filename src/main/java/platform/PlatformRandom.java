package platform;

import util.random.IntSource;
import util.random.ThreadLocalRandomSource;

/** Makes the platform's default random source: one java.util.Random per thread. */
public final class PlatformRandom {
    public static final PlatformRandom INSTANCE = new PlatformRandom();

    public final IntSource create() {
        return new ThreadLocalRandomSource();
    }
}
