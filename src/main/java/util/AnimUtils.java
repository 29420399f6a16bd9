package util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Animations of the reward dialogs.
 */
public final class AnimUtils {

    /** A vertical slide from fromY to toY pixels at horizontal offset x. */
    public static Animation slideAnimation(float x, float fromY, float toY, long duration) {
        Animation animation = new TranslateAnimation(x, x, fromY, toY);
        animation.setDuration(duration);
        return animation;
    }
}
