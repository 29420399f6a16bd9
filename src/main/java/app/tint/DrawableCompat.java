/*
 * Applies an optional tint list and tint mode to a drawable and returns the drawable to use: null
 * for null input, a wrapped and mutated drawable when a tint is given, or otherwise the same
 * drawable.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableCompat {

  public static Drawable applyTint(
      Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
    boolean shouldMutate = Build.VERSION.SDK_INT < 23;
    Drawable tintedDrawable;
    if (drawable == null) {
      tintedDrawable = null;
    } else if (tint != null) {
      // Mutating before setting the tint keeps the tint from spreading to other drawables that
      // share the same constant state.
      tintedDrawable = tinting.DrawableTints.wrap(drawable).mutate();
      tintedDrawable.setTintList(tint);

      // The tint mode is applied only together with a tint list; a mode given with a null tint is
      // ignored.
      if (tintMode != null) {
        tinting.DrawableTints.TintModes.setTintMode(tintedDrawable, tintMode);
      }
    } else {
      // Without a tint, the drawable is only mutated below API level 23.
      if (shouldMutate) {
        drawable.mutate();
      }
      tintedDrawable = drawable;
    }
    return tintedDrawable;
  }
}
