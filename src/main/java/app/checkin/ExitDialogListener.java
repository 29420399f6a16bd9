package app.checkin;

import android.content.DialogInterface;

/**
 * Closes the owner page; which button was pressed is ignored.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final PreCallPage owner;

    public ExitDialogListener(PreCallPage owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        this.owner.activity.closeFloatPage();
    }
}
