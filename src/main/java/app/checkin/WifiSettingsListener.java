/*
 * A dialog button handler that opens the system Wi-Fi settings screen; OtherPage uses it for the
 * check-in no-network prompt.
 */
package app.checkin;

import android.content.DialogInterface;
import android.content.Intent;

import app.worker.BackgroundWorker;

public final class WifiSettingsListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			Intent intent = new Intent("android.settings.WIFI_SETTINGS");
			BackgroundWorker.currentActivity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
