package base;

/**
 * The lock object of the measurement components: the manager makes one and shares it with the
 * flag resolver, and components reach it through the manager.
 */
public final class ThreadLock {
    public final int mode;

    public ThreadLock(int mode) {
        this.mode = mode;
    }
}
