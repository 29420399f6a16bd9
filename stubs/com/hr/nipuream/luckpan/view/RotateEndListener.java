// Stand-in for the lucky-wheel library (com.hr.nipuream.luckpan): the listener of a spin's
// animator; at the end it tells the wheel's LuckPanLayout.
package com.hr.nipuream.luckpan.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RotateEndListener extends AnimatorListenerAdapter {
    public final RotatePan pan;

    public RotateEndListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (pan.getParent() instanceof LuckPanLayout) {
            ((LuckPanLayout) pan.getParent()).rotateEnded();
        }
    }
}
