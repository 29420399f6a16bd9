/*
 * Fills a seven-day check-in dialog. It marks the elapsed days in the day row, shows a day count,
 * tags the OK view with a credit amount and attaches the owner's click listener. The day position
 * is CreditsUtils.getCheckInDays taken modulo 7. Whether today's check-in credits are positive
 * decides which count and which tag are shown. Any exception during setup is logged under the
 * owner's name and sent to ErrorReporter.
 */
package app.checkin;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.pellenor.wifiapp.R;

import app.credits.CreditsUtils;
import belvilor.AbstractService;
import reporting.ErrorReporter;
import app.worker.BackgroundWorker;

public final class CheckInDialog extends AbstractService {
    public final OtherPage owner;
    /**
     * Typed as a plain View.OnClickListener, though the constructor only accepts an
     * OtherPage.CheckInClickListener.
     */
    public final View.OnClickListener okListener;

    @Override
    public final void showDialog(Dialog dialog) {
        try {
            // The back key can cancel the dialog, but a tap outside it cannot.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            TextView dialog_checkin_days_value = (TextView)dialog.findViewById(R.id.dialog_checkin_days_value);
            TextView dialog_checkin_message = (TextView)dialog.findViewById(R.id.dialog_checkin_message);
            TextView dialog_checkin_ok = (TextView)dialog.findViewById(R.id.dialog_checkin_ok);
            // Both arrays are indexed by day 0 to 6, so the same index addresses the same day's
            // credits cell and day cell.
            int arr_credits_item[] = {R.id.dialog_checkin_credits_item1, R.id.dialog_checkin_credits_item2,
                    R.id.dialog_checkin_credits_item3, R.id.dialog_checkin_credits_item4,
                    R.id.dialog_checkin_credits_item5, R.id.dialog_checkin_credits_item6,
                    R.id.dialog_checkin_credits_item7};
            int arr_days_item[] = {R.id.dialog_checkin_days_item1, R.id.dialog_checkin_days_item2,
                    R.id.dialog_checkin_days_item3, R.id.dialog_checkin_days_item4,
                    R.id.dialog_checkin_days_item5, R.id.dialog_checkin_days_item6,
                    R.id.dialog_checkin_days_item7};

            // Modulo 7 keeps days in 0..6, a valid index into both arrays; for example, 9 recorded
            // days gives 2, and 7 gives 0.
            int days = CreditsUtils.getCheckInDays(BackgroundWorker.currentActivity) % 7 ;
            Log.d(owner.name, "showCheckInDialog(): days = " + days);

            // Cells before index days turn green and the rest turn white; with days = 2, cells 0
            // and 1 are green.
            for(int i=0;i<7;i++)
                if( i < days )
                    dialog.findViewById(arr_days_item[i]).setBackgroundColor(BackgroundWorker.currentActivity.getResources().getColor(R.color.text_green_color));
                else
                    dialog.findViewById(arr_days_item[i]).setBackgroundColor(BackgroundWorker.currentActivity.getResources().getColor(R.color.color_white));

            // Both branches then also colour cell days green, so with days = 2 three cells end up
            // green. A positive amount shows days + 1, which is 3, and tags OK with 0.
            if( CreditsUtils.getTodayCheckInCredits(BackgroundWorker.currentActivity) > 0 ) {
                dialog_checkin_days_value.setText("" + (days+1));
                dialog.findViewById(arr_days_item[days]).setBackgroundColor(BackgroundWorker.currentActivity.getResources().getColor(R.color.text_green_color));
                dialog_checkin_ok.setTag(Integer.valueOf(0));
            } else {
                // Otherwise the count is shown unchanged (2), the message is hidden, and the tag
                // comes from the same day's credits text, parsed by CreditsUtils.parseCredit.
                dialog_checkin_days_value.setText("" + days);
                dialog.findViewById(arr_days_item[days]).setBackgroundColor(BackgroundWorker.currentActivity.getResources().getColor(R.color.text_green_color));
                dialog_checkin_message.setVisibility(View.INVISIBLE);
                // The OK listener reads this tag: 0 in the first branch, or the credits shown in
                // the matching credits cell here.
                dialog_checkin_ok.setTag(Integer.valueOf(CreditsUtils.parseCredit(((TextView) dialog.findViewById(arr_credits_item[days])).getText().toString())));
                dialog_checkin_ok.setText("Check In");
            }

            dialog.findViewById(R.id.dialog_checkin_ok).setOnClickListener(okListener);
        } catch(Exception e) {
            Log.e(owner.name, "", e);
            ErrorReporter.getInstance().report(BackgroundWorker.currentActivity.getApplicationContext(), e);
        }
    }

    public CheckInDialog(OtherPage owner, OtherPage.CheckInClickListener okListener) {
        this.owner = owner;
        this.okListener = okListener;
    }
}
