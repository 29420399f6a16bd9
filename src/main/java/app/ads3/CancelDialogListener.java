/*
 * Adapts Android dialog cancellation to a CancelTarget: when the dialog is cancelled, the stored
 * target's cancel() runs, and a null target is simply ignored.
 */
package app.ads3;

import android.content.DialogInterface;

import t3.CancelTarget;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final CancelTarget listener;

    public CancelDialogListener(CancelTarget listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CancelTarget target = this.listener;
        if (target != null) {
            target.cancel();
        }
    }
}
