/*
 * Fills in and animates a reward dialog for an OtherPage. showDialog makes the dialog
 * non-cancelable. It then shows either a positive credit amount with the page's credits value or a
 * plain "Thanks!" card, and wires the ok button to the given add-points listener. The credits card
 * slides in, and its animation listener chains follow-up slides. Any exception during setup is
 * logged under the page's name and reported to ErrorReporter.
 */
package app.checkin;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pellenor.wifiapp.R;

import app.util.DisplayUtils;
import reporting.ErrorReporter;
import util.AnimUtils;
import belvilor.AbstractService;
import app.worker.BackgroundWorker;

public final class RewardDialog extends AbstractService {
    public final OtherPage wheel;
    /**
     * Amount awarded; zero or a negative value selects the "Thanks!" layout.
     */
    public final int credits;
    public final View.OnClickListener doubleClickListener;
    public final View.OnClickListener okClickListener;

    public RewardDialog(OtherPage otherPage, int i, View.OnClickListener onClickListener, OtherPage.AddPointsClickListener addPointsClickListener) {
        this.wheel = otherPage;
        this.credits = i;
        this.doubleClickListener = onClickListener;
        this.okClickListener = addPointsClickListener;
    }

    @Override
    public final void showDialog(Dialog dialog) {
        try {
            // Neither the back key nor an outside tap dismisses the dialog, so it closes only
            // through code such as a button listener.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            TextView titleText = (TextView) dialog.findViewById(R.id.dialog_wheel_title);
            TextView cardText = (TextView) dialog.findViewById(R.id.dialog_wheel_credits_card);
            View messageView = dialog.findViewById(R.id.dialog_wheel_message);
            TextView messageValueText = (TextView) dialog.findViewById(R.id.dialog_wheel_message_value);
            // The button text defaults to get_it, and the no-credit branch switches it to close.
            String string = BackgroundWorker.currentActivity.getString(R.string.get_it);
            // With credits 50, the card reads "+50" with "Credits" on a second line, and the
            // message value shows wheel.credits.
            if (this.credits > 0) {
                StringBuilder sb = new StringBuilder("+");
                sb.append(this.credits);
                sb.append("\nCredits");
                cardText.setText(sb.toString());
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.wheel.credits);
                messageValueText.setText(sb2.toString());
            } else {
                string = BackgroundWorker.currentActivity.getString(R.string.close);
                // INVISIBLE rather than GONE keeps the space of the title and message, so the
                // layout does not shift.
                titleText.setVisibility(View.INVISIBLE);
                cardText.setText("Thanks!");
                messageView.setVisibility(View.INVISIBLE);
            }
            // Runs only with a double listener and positive credits. Both buttons get the dialog
            // as their tag, which a listener can read from the clicked view, and the card's slide
            // ends in RewardAnimEndListener.
            if (this.doubleClickListener != null && this.credits > 0) {
                dialog.findViewById(R.id.dialog_wheel_double).setTag(dialog);
                dialog.findViewById(R.id.dialog_wheel_double).setOnClickListener(this.doubleClickListener);
                dialog.findViewById(R.id.dialog_wheel_ok).setTag(dialog);
                dialog.findViewById(R.id.dialog_wheel_ok).setOnClickListener(this.okClickListener);
                if (!TextUtils.isEmpty(string)) {
                    ((TextView) dialog.findViewById(R.id.dialog_wheel_ok)).setText(string);
                }
                TextView goldText = (TextView) dialog.findViewById(R.id.dialog_wheel_credits_gold);
                goldText.setVisibility(View.INVISIBLE);
                Animation slideAnimation = AnimUtils.slideAnimation(0.0f, DisplayUtils.dpToPx(240), -DisplayUtils.dpToPx(50), 1500L);
                slideAnimation.setAnimationListener(new RewardAnimEndListener(cardText, goldText));
                cardText.setAnimation(slideAnimation);
            }
            // This block runs in every case, after the one above. The double button ends up GONE,
            // the ok button gets its tag and listener again, and the slide set here replaces any
            // set above, so the card finishes with RewardAnimHideListener.
            dialog.findViewById(R.id.dialog_wheel_double).setVisibility(View.GONE);
            dialog.findViewById(R.id.dialog_wheel_ok).setTag(dialog);
            dialog.findViewById(R.id.dialog_wheel_ok).setOnClickListener(this.okClickListener);
            if (!TextUtils.isEmpty(string)) {
                ((TextView) dialog.findViewById(R.id.dialog_wheel_ok)).setText(string);
            }
            TextView goldText = (TextView) dialog.findViewById(R.id.dialog_wheel_credits_gold);
            goldText.setVisibility(View.INVISIBLE);
            Animation slideAnimation = AnimUtils.slideAnimation(0.0f, DisplayUtils.dpToPx(240), -DisplayUtils.dpToPx(50), 1500L);
            slideAnimation.setAnimationListener(new RewardAnimHideListener(cardText, goldText));
            cardText.setAnimation(slideAnimation);
        } catch (Exception e) {
            Log.e(this.wheel.name, "", e);
            ErrorReporter.getInstance().report(BackgroundWorker.currentActivity.getApplicationContext(), e);
        }
    }
}
