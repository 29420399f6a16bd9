package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pellenor.wifiapp.AppUpdate.UpdateActivity;

import app.call.ui.WifiApplication;

public final class OpenStoreClickListener implements View.OnClickListener {
    public final UpdateActivity activity;
    public final boolean useOwnPackage;

    public OpenStoreClickListener(UpdateActivity updateActivity, boolean useOwnPackage) {
        activity = updateActivity;
        this.useOwnPackage = useOwnPackage;
    }

    /**
     * With useOwnPackage the fixed store page opens. Otherwise adController.name, the update link,
     * is read at click time, so later changes to it take effect.
     */
    @Override
    public final void onClick(View v) {
        Context context = activity;
        boolean useOwnPackage = this.useOwnPackage;
        Uri play = Uri.parse("https://play.google.com/store/apps/details?id=com.example.demo");
        Intent intent = useOwnPackage ? new Intent(Intent.ACTION_VIEW, play) :
                new Intent(Intent.ACTION_VIEW, Uri.parse(WifiApplication.adController.name));
        context.startActivity(intent);
    }
}
