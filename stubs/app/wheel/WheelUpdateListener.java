// Stand-in for the lucky-wheel library's animator update listener (app.wheel): each frame of a spin
// turns the RotatePan to the animated angle.
package app.wheel;

import android.animation.ValueAnimator;

import com.hr.nipuream.luckpan.view.RotatePan;

public final class WheelUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RotatePan pan;

    public WheelUpdateListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        pan.rotationAngle = (Integer) animation.getAnimatedValue();
        pan.invalidate();
    }
}
