/*
 * Sets up a terms-of-service dialog when showDialog is called. The dialog can't be closed with
 * Back or by touching outside it, its content view is registered with UiHelper, and the OK button
 * and the link share the one listener given at construction.
 */
package app.call.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.pellenor.wifiapp.R;

import util.UiHelper;
import belvilor.AbstractService;

public final class TermsOfServiceDialogInitializer extends AbstractService {

    public final View.OnClickListener termsOfServiceOnClickListener;
    public TermsOfServiceDialogInitializer(final View.OnClickListener userDefaultsInitializer) {
        super();
        this.termsOfServiceOnClickListener = userDefaultsInitializer;
    }

    @Override
    public final void showDialog(final Dialog dialog) {
        try {
            // With both cancel paths turned off, the dialog closes only through code, such as the
            // shared listener.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            UiHelper.register(dialog.findViewById(R.id.dialog_termsofservice));
            // The dialog is stored as the OK button's tag, so the shared listener can reach it
            // from the clicked view.
            dialog.findViewById(R.id.dialog_termsofservice_ok).setTag(dialog);
            dialog.findViewById(R.id.dialog_termsofservice_ok).setOnClickListener(this.termsOfServiceOnClickListener);
            dialog.findViewById(R.id.dialog_termsofservice_link_value).setOnClickListener(this.termsOfServiceOnClickListener);
        } catch (Exception e) {
            // Steps that ran before a failure stay in effect, so the dialog can be left partly set
            // up.
            Log.e("FullscreenActivity", "showTermsOfServiceDialog.call(): e = ", e);
        }
    }
}
