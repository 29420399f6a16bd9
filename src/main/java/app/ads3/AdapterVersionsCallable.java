/*
 * Callable with two jobs chosen by mode. Mode 0 treats source as a FirebaseAnalyticsBridge and
 * returns the app instance id from its measurement service, or null when the service is absent or
 * the call throws. Any other mode treats source as a SyncTask and builds each mediation adapter
 * named in a semicolon-separated setting. It then returns an AdapterVersionsResult holding one
 * Bundle per created adapter, with whatever SDK and adapter versions could be read.
 */
package app.ads3;



import ads.client.AdsServices;
import oblanex.AdapterWrapper;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class AdapterVersionsCallable implements Callable {
    public final Object source;
    public final int mode;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch(this.mode) {
            case 0: {
                FirebaseAnalyticsBridge bridge = (FirebaseAnalyticsBridge) this.source;
                String appInstanceId;
                // The null check and the call both run while holding the lock on serviceRef.
                synchronized (bridge.serviceRef) {
                    if (bridge.serviceRef.get() != null) {
                        try {
                            appInstanceId = ((MeasurementService) bridge.serviceRef.get()).getAppInstanceId();
                        } catch (Exception e) {
                            // A failure is reported through onCallFailed with false and becomes a
                            // null result instead of an exception.
                            bridge.onCallFailed("getAppInstanceId", false);
                            appInstanceId = null;
                        }
                    } else {
                        appInstanceId = null;
                    }
                }
                return appInstanceId;
            }
            default: {
                SyncTask task = (SyncTask) this.source;
                // The setting is split on semicolons; for example "a;b" yields the two adapter
                // names a and b.
                List<String> adapterNames = Arrays.asList(((String) AdsServices.INSTANCE.adsServices.rpService.getValue(ClickKeys.MEDIATION_ADAPTERS)).split(";"));
                Bundle versions = new Bundle();
                for (String name : adapterNames) {
                    AdapterWrapper wrapper;
                    Bundle info;
                    try {
                        // Each adapter is created from its name with an empty JSON config; a
                        // ParseException2 from creation or ensureReady drops that adapter from the
                        // result entirely.
                        wrapper = task.adapterFactory.create(name, new JSONObject());
                        wrapper.ensureReady();
                        info = new Bundle();
                    } catch (ParseException2 e) {
                        // adapters that cannot be created are left out
                        continue;
                    }
                    try {
                        VersionNumber sdkVersion;
                        // Any Throwable from the adapter is wrapped so that a single catch covers
                        // the lookup. The key is left out when the lookup fails or returns null,
                        // and the adapter version is still attempted.
                        try {
                            sdkVersion = wrapper.adapter.getSdkVersion();
                        } catch (Throwable e) {
                            throw new ParseException2(e);
                        }
                        if (sdkVersion != null) {
                            info.putString("sdk_version", sdkVersion.toString());
                        }
                    } catch (ParseException2 e) {
                        // a failing version lookup only skips this entry
                    }
                    try {
                        VersionNumber adapterVersion;
                        try {
                            adapterVersion = wrapper.adapter.getAdapterVersion();
                        } catch (Throwable e) {
                            throw new ParseException2(e);
                        }
                        if (adapterVersion != null) {
                            info.putString("adapter_version", adapterVersion.toString());
                        }
                    } catch (ParseException2 e) {
                        // a failing version lookup only skips this entry
                    }
                    // Every created adapter gets an entry, which is an empty Bundle when neither
                    // version could be read; a repeated name overwrites the earlier entry.
                    versions.putBundle(name, info);
                }
                return new AdapterVersionsResult(versions);
            }
        }
    }

    public AdapterVersionsCallable(final int mode, final Object source) {
        super();
        this.mode = mode;
        this.source = source;
    }
}
