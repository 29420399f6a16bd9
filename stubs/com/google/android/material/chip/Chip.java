/*
 * Stand-in for Material Components' Chip (com.google.android.material:material is an AAR that no
 * reachable registry serves): a CheckBox that keeps its checked-change listener and its drawable
 * where the chip package's helpers (chip.CheckedChangeForwarder, chip.ChipOutlineProvider) read them.
 */
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import chip.CheckedChangeForwarder;
import chip.ChipOutlineProvider;

public class Chip extends CheckBox {
    public OnCheckedChangeListener onCheckedChangeListener;
    public ChipDrawable chipDrawable;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(new CheckedChangeForwarder(this));
        setOutlineProvider(new ChipOutlineProvider(this));
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }
}
