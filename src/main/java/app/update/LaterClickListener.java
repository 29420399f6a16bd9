/*
 * Handles the later dialog's click: it sets a flag in default shared preferences, opens this app's
 * store page, and dismisses the dialog.
 */
package app.update;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.pellenor.wifiapp.AppUpdate.UpdateActivity;

public final class LaterClickListener implements View.OnClickListener {
    public final UpdateActivity.LaterDialog dialog;
    public final SettingsHolder settings;

    public LaterClickListener(UpdateActivity.LaterDialog laterDialog, SettingsHolder settingsHolder) {
        dialog = laterDialog;
        settings = settingsHolder;
    }

    @Override
    public final void onClick(View v) {
        UpdateActivity.LaterDialog dialog = this.dialog;
        UpdateActivity updateActivity = dialog.outer;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(
                updateActivity).edit();
        edit.putBoolean(null, true);
        // commit writes synchronously, so the flag is stored before the store intent starts and
        // the activity may be left.
        edit.commit();
        // The store link is built from the running app's package name, so it follows whichever
        // package is installed.
        Uri gp = Uri.parse("https://play.google.com/store/apps/details?id=" + updateActivity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, gp);
        dialog.outer.startActivity(intent);
        dialog.dismiss();
    }
}
