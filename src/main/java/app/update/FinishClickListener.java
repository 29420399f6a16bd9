package app.update;

import android.view.View;

import com.pellenor.wifiapp.AppUpdate.AdsActivity;

/**
 * Closes the given AdsActivity when the view it is attached to is clicked.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final AdsActivity activity;

    public FinishClickListener(AdsActivity adsActivity) {
        activity = adsActivity;
    }

    @Override
    public final void onClick(View v) {
       activity.finish();
    }
}
