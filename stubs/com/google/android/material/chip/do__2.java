/*
 * Stand-in for Material Components' ChipDrawable, under the name the chip package uses: a plain
 * shape drawable whose outline the chip's outline provider reads.
 */
package com.google.android.material.chip;

import android.graphics.drawable.GradientDrawable;

public class do__2 extends GradientDrawable {
}
