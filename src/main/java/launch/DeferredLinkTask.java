package launch;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.measurement2.MeasurementEventController;
import app.measurement2.MeasurementPrefs;
import app.measurement2.ReferrerTracker;

/**
 * Run on the worker after the app's first launch is recorded: a campaign that ReferrerTracker kept
 * is logged as a campaign event (_cmp) from its URL, whose path is the origin and whose query holds
 * the parameters, unless it has expired. Either way it is not kept any longer.
 */
public final class DeferredLinkTask implements Runnable {
    public final MeasurementEventController controller;

    public DeferredLinkTask(MeasurementEventController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ReferrerTracker tracker = this.controller.stateHelper;
        if (!tracker.hasStoredTimestamp()) {
            return;
        }
        MeasurementPrefs prefs = this.controller.manager.getHandler();
        String campaignUrl = prefs.campaignUrl.getValue();
        if (!tracker.isExpired() && !TextUtils.isEmpty(campaignUrl)) {
            Uri uri = Uri.parse(campaignUrl);
            Bundle params = new Bundle();
            for (String key : uri.getQueryParameterNames()) {
                params.putString(key, uri.getQueryParameter(key));
            }
            this.controller.logEventAsync(uri.getPath(), "_cmp", params);
        }
        prefs.campaignUrl.setValue(null);
        prefs.timestamp.setValue(0L);
    }
}
