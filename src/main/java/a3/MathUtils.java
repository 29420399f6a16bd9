package a3;

public final class MathUtils {
    /**
     * Moves from base toward end by fraction of the distance from start to end; with base equal
     * to start this is the plain linear interpolation, e.g. (1, 0, 0.25, 0) gives 0.25.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
