package app.call.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pellenor.wifiapp.FullscreenActivity;
import com.pellenor.wifiapp.R;

/**
 * Clicks of the terms of service dialog: OK (tagged with the dialog) closes it and goes on as a
 * click on the activity; the link opens the privacy policy.
 */
public final class TermsDialogHost implements View.OnClickListener {
    public final FullscreenActivity activity;

    public TermsDialogHost(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() instanceof Dialog) {
            ((Dialog) view.getTag()).dismiss();
            activity.onClick(view);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
        }
    }
}
