/*
 * Does the same chaining as RewardAnimEndListener, but also sets the gold credits view to GONE
 * before assigning its 2500 ms slide, so that view no longer takes up layout space.
 */
package app.checkin;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import app.util.DisplayUtils;
import util.AnimUtils;

public final class RewardAnimHideListener implements Animation.AnimationListener {
    public final TextView creditsCard;
    public final TextView goldCredits;

    public RewardAnimHideListener(TextView creditsCard, TextView goldCredits) {
        this.creditsCard = creditsCard;
        this.goldCredits = goldCredits;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Animation slideAnimation = AnimUtils.slideAnimation(0.0f, -DisplayUtils.dpToPx(50), 0.0f, 1000L);
        slideAnimation.setFillAfter(false);
        this.creditsCard.setAnimation(slideAnimation);
        // Unlike RewardAnimEndListener, this hides the gold view before its slide is set.
        this.goldCredits.setVisibility(View.GONE);
        this.goldCredits.setAnimation(AnimUtils.slideAnimation(0.0f, DisplayUtils.dpToPx(300), 0.0f, 2500L));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
