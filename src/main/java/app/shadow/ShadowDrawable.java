package app.shadow;

/** The elevation shadow of a shape: drawn only while visible. */
public final class ShadowDrawable {
    public boolean visible;
}
