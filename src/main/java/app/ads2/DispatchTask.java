/*
 * Runs one of three background jobs, chosen by kind, with a payload cast to the type that job
 * needs. Kind 0 asks whether the device is linked for in-app creative preview, stores the returned
 * status and gct in the shared session, and shows the user the outcome. Kind 1 resets a
 * ClientConnectionManager. Any other kind tries to fetch a deferred deep link, retrying a bounded
 * number of times. It keeps the retry count and a time-limited advertising id in the measurement
 * preferences. A kind and payload that do not match fail with ClassCastException.
 */
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import app.measurement2.AnalyticsUtils;
import app.measurement2.Constants;
import app.measurement2.DeferredLinkCallback;
import app.measurement2.HttpFetchTask;
import app.measurement2.MeasurementEventController;
import app.measurement2.MeasurementManager;
import app.measurement2.MeasurementPrefs;
import app.measurement2.NetworkClient;
import app.measurement2.TaggedLogger;

import java.net.MalformedURLException;
import java.net.URL;

import api.signin.internal.ClientConnectionManager;
import app.ads3.Preconditions;
import adid.AdIdClient;
import app.core.ServiceLocator;
import ads.client.AdsServices;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdFlags;
import app.ads3.AdLog;
import app.ads3.BooleanFlag;
import app.ads3.StringConfigKey;

public final class DispatchTask implements Runnable {
    /**
     * Selects the job in run: 0, 1, or any other value for the deep link job.
     */
    public final int kind;
    /**
     * Must be a DebugGestureController for kind 0, a ClientConnectionManager for kind 1 and a
     * MeasurementEventController otherwise.
     */
    public final Object payload;
    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    // 0: in-app preview link check, 1: connection reset, otherwise: deferred deep link fetch
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DebugGestureController controller = (DebugGestureController) this.payload;
                ServiceLocator locator = ServiceLocator.instance;
                CallSession session = locator.sessionStore;
                Context context = controller.context;
                String previewId = controller.adUnitId;
                String previewToken = controller.afmaVersion;
                StringConfigKey urlFlag = AdFlags.PREVIEW_LINK_URL;
                AdsServices flags = AdsServices.INSTANCE;
                // Fetches the preview response on this thread. The request URI joins the URL held
                // under PREVIEW_LINK_URL with the controller's ad unit id and version string, and
                // the version string is also passed separately.
                String response = CallSession.fetchResponse(context,
                        session.buildRequestUri(context, (String) flags.flagStore.getValue(urlFlag), previewId, previewToken).toString(),
                        previewToken);
                // Stays false when the response is empty or is not valid JSON; both cases end in
                // the system error message below.
                boolean loaded = false;
                if (!TextUtils.isEmpty(response)) {
                    String trimmed = response.trim();
                    String gct = null;
                    boolean parsed = true;
                    try {
                        JSONObject object = new JSONObject(trimmed);
                        gct = object.optString("gct");
                        // Status is written before the linked flag is derived from it. If the JSON
                        // constructor throws, the status from an earlier run stays in the session.
                        session.status = object.optString("status");
                        BooleanFlag recordFlag = AdFlags.RECORD_LINK_STATUS;
                        if ((Boolean) flags.flagStore.getValue(recordFlag)) {
                            // Statuses "0" and "2" both count as linked, so the CSI info records
                            // the ad unit id. Status "1" or any other value records an empty
                            // string instead.
                            boolean linked = "0".equals(session.status) || "2".equals(session.status);
                            session.setLinked(linked);
                            locator.adConfig.getCsiInfo().setLinkedAdUnit(linked ? previewId : "");
                        }
                    } catch (JSONException e) {
                        AdLog.warnWithThrowable("Fail to get in app preview response json.", e);
                        parsed = false;
                    }
                    if (parsed) {
                        // gct is replaced only after a successful parse, and the write happens
                        // under session.lock. A failed parse keeps the previous gct.
                        synchronized (session.lock) {
                            session.gct = gct;
                            loaded = true;
                        }
                    }
                } else {
                    AdLog.info("Not linked for in app preview.");
                }
                // At most one outcome follows: the error for a failed load, or the branch for
                // status "2", "1" or "0". A loaded response with any other status shows nothing.
                if (!loaded) {
                    CallSession.showMessage(context,
                            "In-app preview failed to load because of a system error. Please try again later.",
                            true, true);
                } else if ("2".equals(session.status)) {
                    AdLog.info("Creative is not pushed for this device.");
                    CallSession.showMessage(context, "There was no creative pushed from DFP to the device.", false, false);
                } else if ("1".equals(session.status)) {
                    AdLog.info("The app is not linked for creative preview.");
                    // Status "1" calls promptLink with the same ad unit id and version string
                    // instead of showing a message.
                    session.promptLink(context, previewId, previewToken);
                } else if ("0".equals(session.status)) {
                    AdLog.info("Device is linked for in app preview.");
                    CallSession.showMessage(context, "The device is successfully linked for creative preview.", false, true);
                }
                return;
            }
            case 1:
                ((ClientConnectionManager) payload).resetState();
                return;
            default: {
                MeasurementEventController controller = (MeasurementEventController) this.payload;
                controller.runDeferredInit();
                if (!controller.manager.getHandler().deepLinkRetrievalComplete.getValue()) {
                    // retries holds the count before this run. The stored count is increased
                    // first, so the attempt is counted even when this run later skips for lack of
                    // an id or network.
                    long retries = controller.manager.getHandler().deepLinkRetrievalAttempts.getValue();
                    controller.manager.getHandler().deepLinkRetrievalAttempts.setValue(1L + retries);
                    // Five fetch attempts are allowed: runs that read stored counts 0 to 4
                    // continue. The sixth run reads 5 and marks retrieval complete, so later runs
                    // end in the already-retrieved warning below.
                    if (retries >= 5L) {
                        controller.manager.getAnalyticsHelperOwner().verboseLogger
                                .logMessage("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        controller.manager.getHandler().deepLinkRetrievalComplete.setValue(true);
                    } else {
                        MeasurementManager manager = controller.manager;
                        manager.getAppMeasurementService().runDeferredInit();
                        MeasurementManager.checkComponentCreated(manager.network);
                        MeasurementManager.checkComponentCreated(manager.network);
                        String bundleId = manager.context.getPackageName();
                        MeasurementPrefs prefs = manager.getHandler();
                        prefs.runDeferredInit();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        String adId = prefs.adId;
                        Pair pair;
                        // reuse the cached advertising id until it expires
                        if (adId != null && elapsedRealtime < prefs.adIdExpiry) {
                            pair = new Pair<>(adId, prefs.limitAdTracking);
                        } else {
                            // The expiry moves forward before the lookup, so a failed lookup is
                            // also cached for the full adIdCacheTime. For example, with a cache
                            // time of 60000 and elapsedRealtime 1000, the next lookup happens at
                            // 61000 or later.
                            prefs.adIdExpiry = prefs.manager.flags.getLongFlag(bundleId, Constants.adIdCacheTime) + elapsedRealtime;
                            try {
                                AdIdClient.Info info = AdIdClient.getInfo(prefs.manager.context);
                                // Resetting to empty first means a null id from the client is
                                // stored as empty instead of keeping the old id.
                                prefs.adId = "";
                                String id = info.id;
                                if (id != null) {
                                    prefs.adId = id;
                                }
                                prefs.limitAdTracking = info.limitTracking;
                            } catch (Exception e) {
                                prefs.manager.getAnalyticsHelperOwner().warnLogger.logWithArg("Unable to get advertising id", e);
                                // On failure the id becomes empty, while limitAdTracking keeps its
                                // earlier value.
                                prefs.adId = "";
                            }
                            pair = new Pair<>(prefs.adId, prefs.limitAdTracking);
                        }
                        Boolean adIdCollection = manager.flags.getMetadataBoolean("google_analytics_adid_collection_enabled");
                        TaggedLogger logger;
                        String message;
                        // Proceeds only when all three hold: metadata does not disable collection
                        // (a missing key counts as enabled), tracking is not limited, and the id
                        // is non-empty. Otherwise the ADID warning is logged.
                        if ((adIdCollection == null || adIdCollection) && !(Boolean) pair.second
                                && !TextUtils.isEmpty((CharSequence) pair.first)) {
                            MeasurementManager.checkComponentCreated(manager.network);
                            NetworkClient network = manager.network;
                            network.checkInitialized();
                            ConnectivityManager connectivity = (ConnectivityManager) network.manager.context.getSystemService("connectivity");
                            URL url = null;
                            NetworkInfo activeNetworkInfo;
                            // A missing connectivity service and a SecurityException from
                            // getActiveNetworkInfo both count as no network. Either way this run
                            // logs and skips, with the attempt already counted.
                            if (connectivity != null) {
                                try {
                                    activeNetworkInfo = connectivity.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    activeNetworkInfo = null;
                                }
                            } else {
                                activeNetworkInfo = null;
                            }
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                AnalyticsUtils utils = manager.getAnalyticsHelper();
                                manager.flags.ensureInitialized();
                                String first = (String) pair.first;
                                // The retry parameter equals the count before this run's
                                // increment, so the first request sends retry=0.
                                long retry = manager.getHandler().deepLinkRetrievalAttempts.getValue() + -1L;
                                // A MalformedURLException or IllegalArgumentException while
                                // building the URL is logged and leaves url null, so no request is
                                // posted.
                                try {
                                    Preconditions.checkNotEmpty(first);
                                    Preconditions.checkNotEmpty(bundleId);
                                    String link = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s",
                                            String.format("v%s.%s", Long.valueOf(73000L),
                                            Integer.valueOf(utils.getClientVersion())), first, bundleId, Long.valueOf(retry));
                                    // When the system property debug.deferred.deeplink equals this
                                    // package name, ddl_test=1 is appended to the request.
                                    String finalLink = bundleId.equals(utils.manager.flags.getSystemProperty("debug.deferred.deeplink"))
                                            ? link.concat("&ddl_test=1") : link;
                                    url = new URL(finalLink);
                                } catch (MalformedURLException | IllegalArgumentException e) {
                                    utils.manager.getAnalyticsHelperOwner().infoLogger
                                            .logWithArg("Failed to create BOW URL for Deferred Deep Link. exception",
                                            e.getMessage());
                                }
                                if (url != null) {
                                    MeasurementManager.checkComponentCreated(manager.network);
                                    NetworkClient requestClient = manager.network;
                                    // The request is posted as an HttpFetchTask through the
                                    // measurement service, and DeferredLinkCallback receives the
                                    // response.
                                    DeferredLinkCallback callback = new DeferredLinkCallback(manager);
                                    requestClient.runDeferredInit();
                                    requestClient.checkInitialized();
                                    requestClient.manager.getAppMeasurementService().postToNetwork(new HttpFetchTask(requestClient, bundleId, url, callback));
                                }
                                // Returning here skips the shared log call at the end, which only
                                // the two skip cases reach.
                                return;
                            }
                            logger = manager.getAnalyticsHelperOwner().verboseLogger;
                            message = "Network is not available for Deferred Deep Link request. Skipping";
                        } else {
                            logger = manager.getAnalyticsHelperOwner().warnLogger;
                            message = "ADID unavailable to retrieve Deferred Deep Link. Skipping";
                        }
                        logger.logMessage(message);
                    }
                } else {
                    controller.manager.getAnalyticsHelperOwner().warnLogger
                            .logMessage("Deferred Deep Link already retrieved. Not fetching again.");
                }
                return;
            }
        }
    }
}
