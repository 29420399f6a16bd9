/*
 * Holds a path, paints and shadow colors for drawing, plus shared static color and stop arrays
 * sized in matching pairs of four and three.
 */
package gradient;

import android.graphics.Paint;
import android.graphics.Path;

import color.ColorMath;

public final class GradientPainter {
    public static final int[] SHADOW_COLORS = new int[4];
    public static final float[] SHADOW_POSITIONS = {0f, 0f, 0.5f, 1f};
    public final Path path = new Path();
    public final Paint fillPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint edgePaint;
    public final Paint clipPaint;
    public int ambientColor;
    public int spotColor;
    public int rimColor;
    public static final int[] GRADIENT_COLORS = new int[3];
    public static final float[] GRADIENT_POSITIONS = {0f, 0.5f, 1f};

    public GradientPainter() {
        super();
        this.setShadowColor(-16777216);
        this.fillPaint.setColor(0);
        // 4 is the dither flag
        this.edgePaint = new Paint(4);
        this.edgePaint.setStyle(Paint.Style.FILL);
        // Copies edgePaint only after its style is set, so clipPaint starts with the same dither
        // flag and fill style.
        this.clipPaint = new Paint(this.edgePaint);
    }

    /**
     * Derives three variants of one color through ColorMath.withAlpha with 68, 20 and 0; only the
     * first is applied to shadowPaint, the other two stay in fields.
     */
    public final void setShadowColor(int shadowColor) {
        this.ambientColor = ColorMath.withAlpha(shadowColor, 68);
        this.spotColor = ColorMath.withAlpha(shadowColor, 20);
        this.rimColor = ColorMath.withAlpha(shadowColor, 0);
        this.shadowPaint.setColor(this.ambientColor);
    }
}
