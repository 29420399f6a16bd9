package app.checkin;

import android.content.DialogInterface;

/**
 * Closes the owner's dialog, then refreshes the activity's state buttons.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final PreCallPage owner;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.dialog.dismiss();
        this.owner.activity.initStateButtons();
    }

    public DismissListener(PreCallPage instance) {
        this.owner = instance;
    }
}
