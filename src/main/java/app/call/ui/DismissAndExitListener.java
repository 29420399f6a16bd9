/*
 * Button handler that sets MyApplication.showAdOnLoad, then finishes the given MainActivity and
 * then dismisses the given dialog.
 */
package app.call.ui;

import android.app.Dialog;
import android.view.View;

import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.MyApplication;

public final class DismissAndExitListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissAndExitListener(final MainActivity activity, final Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
    	// The flag is set first, so it is already true when finish runs.
    	MyApplication.showAdOnLoad = true;
        this.activity.finish();
        this.dialog.dismiss();
    }
}
