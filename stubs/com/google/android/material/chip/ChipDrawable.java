/*
 * Stand-in for Material Components' ChipDrawable: a plain shape drawable whose outline the chip's
 * outline provider reads.
 */
package com.google.android.material.chip;

import android.graphics.drawable.GradientDrawable;

public class ChipDrawable extends GradientDrawable {
}
