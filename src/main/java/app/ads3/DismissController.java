package app.ads3;

import android.app.Dialog;

/** Dismisses its dialog when told to, as the delegating listeners do on its behalf. */
public final class DismissController implements t3.Dismissable {
    public final Dialog dialog;

    public DismissController(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss() {
        dialog.dismiss();
    }
}
