package tinting;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Tinting helpers for drawables. Every platform drawable tints itself, so none needs a wrapper. */
public final class DrawableTints {

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static final class TintModes {

        public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
            drawable.setTintMode(tintMode);
        }
    }
}
