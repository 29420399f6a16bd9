package graphics;

/** Places content inside a space along one axis. */
public final class Alignment {

    /**
     * The offset that puts content of the given size at the fraction of the free space, plus the
     * rounding added before a caller truncates it: 0.5 and 0.5 centre it to the nearest pixel.
     */
    public static float offset(float space, float size, float fraction, float rounding) {
        return (space - size) * fraction + rounding;
    }
}
