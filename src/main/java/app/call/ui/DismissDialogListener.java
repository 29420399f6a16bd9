/*
 * Button handler that only dismisses the dialog it was built with; it ignores the clicked view.
 */
package app.call.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(final Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
