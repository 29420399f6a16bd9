/*
 * Runs when the credits animation ends: it hides the owner's gold image and rewrites the credits
 * label as the key_credits string followed by owner.credits.
 */
package app.checkin;

import android.view.View;
import android.view.animation.Animation;

import com.pellenor.wifiapp.R;

import app.worker.BackgroundWorker;

public final class CreditsAnimationListener implements Animation.AnimationListener {
    public final OtherPage owner;


    @Override
    public final void onAnimationEnd(Animation animation) {
        // Nothing changes unless both views exist.
        if(this.owner.goldImage != null && this.owner.creditsText != null) {
            try {
                this.owner.goldImage.setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A separate try block lets the label still update even if hiding the image threw.
            try {
                this.owner.creditsText.setText(BackgroundWorker.currentActivity.getString(R.string.key_credits) + this.owner.credits);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public CreditsAnimationListener(OtherPage instance) {
        this.owner = instance;
    }
}
