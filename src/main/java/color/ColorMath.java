package color;

/** Arithmetic on packed ARGB colours. */
public final class ColorMath {

    /** The colour with its alpha replaced, from 0 (clear) to 255 (opaque); RGB stays. */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
