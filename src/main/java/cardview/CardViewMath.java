package cardview;

/** The shadow padding that a card with rounded corners needs. */
public final class CardViewMath {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /** Read only so that this class is initialised first. */
    public static final int SHADOW_MULTIPLIER = 0;

    private CardViewMath() {
    }

    /** Vertical padding: one and a half shadow sizes, plus the corner inset when asked. */
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float padding = maxShadowSize * 1.5f;
        return addPaddingForCorners ? (float) (padding + (1.0d - COS_45) * cornerRadius) : padding;
    }
}
