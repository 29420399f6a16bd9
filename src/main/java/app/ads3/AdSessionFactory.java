/*
 * Creates an ad view wrapper by passing every argument to a WebViewSupplier and calling its get
 * under a relaxed thread policy. The caller's StrictMode policy is copied, extended to allow disk
 * reads and writes, applied for the get call only, and then restored. Any Throwable from building
 * the supplier or from get reaches the caller wrapped in WebViewInitException. The context check
 * and the final cast run outside the try, so their failures are not wrapped.
 */
package app.ads3;

import ads.client.ParcelableItemA;

import android.content.Context;
import android.os.StrictMode;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdSessionFactory {
    public static final AdViewWrapper createSession(Context context,
                                                    ParcelableItemA config,
                                                    String unit,
                                                    boolean shouldNotify,
                                                    boolean allowForce,
                                                    TokenHolder tokenHolder,
                                                    AdSettings requestOptions,
                                                    VersionInfo versionInfo,
                                                    app.core.LifecycleListener rewardedAdWrapper,
                                                    app.core.SessionStatusCheck statusCheck,
                                                    ErrorListener loadMetrics,
                                                    AdResponse precachedResponse,
                                                    UpdatePayload bannerFrameData) throws WebViewInitException {
        ClickKeys.checkContext(context);
        Object result;
        try {
            WebViewSupplier viewSupplier = new WebViewSupplier(context,
                    config,
                    unit,
                    shouldNotify,
                    allowForce,
                    tokenHolder,
                    requestOptions,
                    versionInfo,
                    rewardedAdWrapper,
                    statusCheck,
                    loadMetrics,
                    precachedResponse,
                    bannerFrameData);
            // Disk reads and writes are permitted while the view is created.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            // The builder starts from the current policy, so all other penalties and detections
            // stay as they were.
            StrictMode.ThreadPolicy newPolicy = new StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskReads().permitDiskWrites().build();
            try {
                StrictMode.setThreadPolicy(newPolicy);
                result = viewSupplier.get();
            } finally {
                // The restore runs in finally, so the relaxed policy does not stay on this thread
                // when get throws.
                StrictMode.setThreadPolicy(oldPolicy);
            }
        } catch (Throwable error) {
            // Errors are wrapped here along with exceptions, so callers only need to catch
            // WebViewInitException.
            throw new WebViewInitException(error);
        }
        // A result that is not an AdViewWrapper fails here with ClassCastException, which is not
        // wrapped.
        return (AdViewWrapper) result;
    }
}
