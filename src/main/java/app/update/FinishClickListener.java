package app.update;

import android.view.View;

import com.pellenor.wifiapp.AppUpdate.UpdateActivity;

/**
 * Closes the given UpdateActivity when the view it is attached to is clicked.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final UpdateActivity activity;

    public FinishClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
       activity.finish();
    }
}
