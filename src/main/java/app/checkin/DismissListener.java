package app.checkin;

import android.content.DialogInterface;

import com.pellenor.wifiapp.MainActivity;

/**
 * Closes the owner's dialog, then refreshes the main activity's state buttons.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final PreCallPage owner;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.dialog.dismiss();
        MainActivity.instance.initStateButtons();
    }

    public DismissListener(PreCallPage instance) {
        this.owner = instance;
    }
}
