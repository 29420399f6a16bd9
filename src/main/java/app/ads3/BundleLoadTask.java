/*
 * Loads stored signals as a background task. call reads a signals string from the shared rp
 * service, parses it as a JSON array and asks PrefsSignalSource to build a Bundle from its context
 * and that array. It returns the Bundle wrapped in a BundleSharedPrefWriter, or null when the
 * string is empty or fails to parse.
 */
package app.ads3;

import android.os.Bundle;
import android.text.TextUtils;

import ads.client.AdsServices;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

public final class BundleLoadTask
implements Callable {
    public final PrefsSignalSource loader;

    @Override
    public final Object call() {
        PrefsSignalSource prefsSignalSource = this.loader;
        // getClass fails with NullPointerException here if loader is null, before any service
        // lookup.
        prefsSignalSource.getClass();
        String signals = (String)AdsServices.INSTANCE.rpService.get(ClickKeys.SIGNALS_KEY);
        // TextUtils.isEmpty is true for both null and the empty string, and either case returns
        // null.
        if (!TextUtils.isEmpty(signals)) {
            JSONArray array;
            try {
                array = new JSONArray(signals);
            }
            catch (JSONException jSONException) {
                AdLog.debugWithThrowable("JSON parsing error", jSONException);
                // A parse failure is logged and returns null instead of throwing from call.
                return null;
            }
            Bundle bundle = PrefsSignalSource.readPrefsBundle(prefsSignalSource.context, array);
            return new BundleSharedPrefWriter(bundle);
        }
        return null;
    }

    public BundleLoadTask(PrefsSignalSource prefsSignalSource) {
        this.loader = prefsSignalSource;
    }
}
