package app.measurement2;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the answer to the deferred deep link request on the worker thread. An answer marks the
 * link retrieved; a deep link in it is logged as a campaign event with its gclid.
 */
public final class DeferredLinkCallback implements FetchCallback {
    public final MeasurementManager manager;

    public DeferredLinkCallback(MeasurementManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFetched(final int responseCode, final IOException error, final byte[] body,
            Map<String, List<String>> headers) {
        manager.getAppMeasurementService().runOnWorker(() -> handle(responseCode, error, body));
    }

    private void handle(int responseCode, IOException error, byte[] body) {
        LoggerImpl logger = manager.getAnalyticsHelperOwner();
        if (error != null || (responseCode != 200 && responseCode != 204 && responseCode != 304)) {
            logger.verboseLogger.logWithArgs(Integer.valueOf(responseCode), error,
                    "Network Request for Deferred Deep Link failed. response, exception");
            return;
        }
        manager.getHandler().deepLinkRetrievalComplete.setValue(true);
        if (body == null || body.length == 0) {
            logger.warnLogger.logMessage("Deferred Deep Link response empty.");
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
            String deepLink = json.optString("deeplink", "");
            if (TextUtils.isEmpty(deepLink)) {
                logger.warnLogger.logMessage("Deferred Deep Link is empty.");
                return;
            }
            Bundle params = new Bundle();
            params.putString("gclid", json.optString("gclid", ""));
            params.putString("_cis", "ddp");
            manager.session.logEventAsync("auto", "_cmp", params);
        } catch (JSONException e) {
            logger.infoLogger.logWithArg("Failed to parse the Deferred Deep Link response. exception", e);
        }
    }
}
