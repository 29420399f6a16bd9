/*
 * Chains follow-up slides when the credits card's entrance animation ends. The card gets a 1000 ms
 * AnimUtils slide with arguments 0, -50dp and 0. The gold credits view gets a 2500 ms slide with
 * 0, 300dp and 0.
 */
package app.checkin;

import android.view.animation.Animation;
import android.widget.TextView;

import app.util.DisplayUtils;
import util.AnimUtils;

public final class RewardAnimEndListener implements Animation.AnimationListener {
    public final TextView creditsCard;
    public final TextView goldCredits;

    public RewardAnimEndListener(TextView creditsCard, TextView goldCredits) {
        this.creditsCard = creditsCard;
        this.goldCredits = goldCredits;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Animation slideAnimation = AnimUtils.slideAnimation(0.0f, -DisplayUtils.dpToPx(50), 0.0f, 1000L);
        // With fillAfter false, the card returns to its laid-out position once this slide ends
        // instead of keeping the final transform.
        slideAnimation.setFillAfter(false);
        this.creditsCard.setAnimation(slideAnimation);
        this.goldCredits.setAnimation(AnimUtils.slideAnimation(0.0f, DisplayUtils.dpToPx(300), 0.0f, 2500L));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
