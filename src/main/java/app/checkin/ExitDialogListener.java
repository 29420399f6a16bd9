package app.checkin;

import android.content.DialogInterface;

/**
 * Dismisses the owner page's dialog; which button was pressed is ignored.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final PreCallPage owner;

    public ExitDialogListener(PreCallPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        this.owner.activity.dismissDialog();
    }
}
