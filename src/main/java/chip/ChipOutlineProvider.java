/*
 * Supplies a chip view's outline, which Android uses for shadows and clipping. When the chip has a
 * drawable, the drawable writes its own shape into the outline; otherwise the outline is made
 * fully transparent.
 */
package chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(final Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(value = 21)
    public final void getOutline(final View view, final Outline outline) {
        com.google.android.material.chip.ChipDrawable outlineDelegate = this.chip.chipDrawable;
        if (outlineDelegate != null) {
            outlineDelegate.getOutline(outline);
            return;
        }

        // With alpha 0 the outline casts no shadow, so a chip without a drawable shows none.
        outline.setAlpha(0f);
    }
}
