/*
 * When completion fires, passes the context, the version name, the response's debug signals as
 * text and the ad unit id to the session store obtained from ServiceLocator.
 */
package app.ads3;

import android.content.Context;

import app.core.ServiceLocator;

/** Hands the request details to the session store when completed. */
public final class ConfigStoreTask implements CompletionListener {
    public final Context context;
    public final VersionInfo request;
    public final AdResponse dataHolder;
    public final AdRequestInfo2 settings;

    @Override
    public final void onComplete2() {
        // toString runs on every completion, so a null debugSignals throws NullPointerException
        // here.
        ServiceLocator.instance.sessionStore.storeSignal(
            context,
            request.versionName,
            dataHolder.debugSignals.toString(),
            settings.adUnitId);
    }

    public ConfigStoreTask(
        Context activeInspectionContext,
        VersionInfo activeInspectionData,
        AdResponse enableClickHeatmap,
        AdRequestInfo2 requestParcel) {
        context = activeInspectionContext;
        request = activeInspectionData;
        dataHolder = enableClickHeatmap;
        settings = requestParcel;
    }
}
