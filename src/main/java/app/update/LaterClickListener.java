package app.update;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.pellenor.wifiapp.AppUpdate.AdsActivity;

public final class LaterClickListener implements View.OnClickListener {
    public final AdsActivity.LaterDialog dialog;
    public final SettingsHolder settings;

    public LaterClickListener(AdsActivity.LaterDialog laterDialog, SettingsHolder settingsHolder) {
        dialog = laterDialog;
        settings = settingsHolder;
    }

    @Override
    public final void onClick(View v) {
        AdsActivity.LaterDialog dialog = this.dialog;
        AdsActivity updateActivity = dialog.outer;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(
                updateActivity).edit();
        edit.putBoolean(null, true);
        // commit writes synchronously, so the flag is saved before the store activity starts.
        edit.commit();
        Uri gp = Uri.parse("https://play.google.com/store/apps/details?id=" + null);
        Intent intent = new Intent(Intent.ACTION_VIEW, gp);
        dialog.outer.startActivity(intent);
        dialog.dismiss();
    }
}
