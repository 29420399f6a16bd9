package app.call.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses only the dialog it was built with, whichever view is clicked.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(final Dialog dialog1) {
        super();
        this.dialog = dialog1;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
