/*
 * Holds shared handler singletons and two static helpers for ad click handling. handleScParam runs
 * a task only when a config flag and an "sc" entry both allow it. prepareUrl rewrites a click URL
 * in three steps: the web view's token holder may append parameters; an app instance id may be put
 * into a placeholder or added as fbs_aeid; and the result is either returned as an already
 * completed future or chained onto the web view's ready future when a threshold flag is in range.
 */
package app.ads3;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public final class AdUrlHelper {
    /**
     * Each handler is created once when the class loads and is shared by every caller that reads
     * these fields.
     */
    public static final OverlayCloseHandler urlAppender = new OverlayCloseHandler();
    public static final CloseCallback clockSource = new CloseCallback();
    public static final SignalStoreHandler signalStore = new SignalStoreHandler();
    public static final EventLoggerHandler eventLogger = new EventLoggerHandler();
    public static final DisabledFlagParser consentProvider = new DisabledFlagParser();
    public static final TimeSourceHandler timeSource = new TimeSourceHandler();
    public static final UserAgentHandler userAgentProvider = new UserAgentHandler();
    public static final CookieStoreHandler cookieStore = new CookieStoreHandler();
    public static final StorageHandler storageProvider = new StorageHandler();
    public static final CallbackRegistry measurementHelper = new CallbackRegistry();
    public static final PlaybackEventHandler sessionHelper = new PlaybackEventHandler();
    public static final IdCollectorHandler idCollector = new IdCollectorHandler();
    public static final AppIdHandler appIdHelper = new AppIdHandler();
    public static final NativeAdSignalsReadyListener clickTracker = new NativeAdSignalsReadyListener();
    public static final SignalHandler signalHelper = new SignalHandler();
    public static final ErrorReportHandler errorReporter = new ErrorReportHandler();
    public static final LoopHandler loopHelper = new LoopHandler();
    public static final OverlayExpandHandler importHelper = new OverlayExpandHandler();
    public static final LmdOverlayCollapseHandler nativeHelper = new LmdOverlayCollapseHandler();
    public static final PublicHandler publicHelper = new PublicHandler();

    /**
     * The task runs only if the SC_PARAM_ENABLED flag is true, the map holds "sc" mapped to
     * exactly "1" and task is non-null; for example, {"sc":"0"} or a missing key returns without
     * running it.
     */
    public static void handleScParam(Map map, Task task) {
        ConfigKey cookieKey = ClickKeys.SC_PARAM_ENABLED;
        ads.client.AdsServices metadataManager = ads.client.AdsServices.INSTANCE;
        Boolean secureCookieFlag = (Boolean) metadataManager.rpService.get(cookieKey);
        boolean isSecureCookieEnabled = secureCookieFlag.booleanValue();
        String cookieValue = (String) map.get("sc");
        if (!isSecureCookieEnabled || !map.containsKey("sc") || !cookieValue.equals("1") || task == null) {
            return;
        }
        task.run();
    }

    public static ExecutionResult prepareUrl(AdWebView webView, String url) {
        Uri parsedUrl = Uri.parse(url);
        try {
            TokenHolder tokenHolder = webView.getTokenHolder();
            if (tokenHolder != null && tokenHolder.isSupportedUrl(parsedUrl)) {
                Context context = webView.getContext();
                Uri uriWithToken = tokenHolder.appendParams(parsedUrl, context, webView.getView(),
                        webView.getActivity());
                parsedUrl = uriWithToken;
            }
        } catch (ValidationException2 e) {
            // A failed append only logs a warning, and parsedUrl keeps the unmodified URL, so the
            // flow continues.
            AdLog.warn("Unable to append parameter to URL: ".concat(url));
        }
        Context context = webView.getContext();
        String originalUrl;
        app.core.ServiceLocator locator = app.core.ServiceLocator.instance;
        if (locator.flags.isFirebaseEnabled(context)) {
            String aeid = locator.flags.getAppInstanceId(context);
            if (aeid != null) {
                StringConfigKey appIdPlaceholder = ClickKeys.AEID_PLACEHOLDER;
                String placeholderValue = (String) ads.client.AdsServices.INSTANCE.rpService.get(appIdPlaceholder);
                String urlString = parsedUrl.toString();
                boolean replacePlaceholderEnabled = ((Boolean) ads.client.AdsServices.INSTANCE.rpService.get(ClickKeys.REPLACE_AEID_PLACEHOLDER)).booleanValue();
                // In the placeholder case, signals are appended first, then every occurrence of
                // the placeholder is replaced by the id, and the event is logged.
                if (replacePlaceholderEnabled && urlString.contains(placeholderValue)) {
                    locator.flags.logEvent(context, "_ac", aeid, null);
                    String withSignals = AdClickUrlHelper.appendSignals(context, urlString).replace(placeholderValue, aeid);
                    originalUrl = withSignals;
                } else if (!TextUtils.isEmpty(parsedUrl.getQueryParameter("fbs_aeid"))) {
                    originalUrl = urlString;
                } else {
                    String withSignals = AdClickUrlHelper.appendSignals(context, urlString);
                    Uri uriWithAeid = AdClickUrlHelper.appendQueryParam(withSignals, "fbs_aeid", aeid);
                    String finalUrl = uriWithAeid.toString();
                    originalUrl = finalUrl;
                    locator.flags.logEvent(context, "_ac", aeid, null);
                }
            } else {
                // With no app instance id available, the URL is used as it is.
                originalUrl = parsedUrl.toString();
            }
        } else {
            originalUrl = parsedUrl.toString();
        }
        Long retryDelayMs = (Long) RuntimeFlags.THRESHOLD.read();
        long delayMs = retryDelayMs.longValue();
        // Only a threshold above 0 and at most 223104600 takes the asynchronous path; 0, negative
        // or larger values return an immediate future holding the URL.
        if (delayMs > 0 && delayMs <= 223104600) {
            ChainedFuture wrapped = ChainedFuture.from(webView.getReadyFuture());
            Class<Throwable> errorClass = Throwable.class;
            ErrorFallback paramswalker = ErrorFallback.INSTANCE;
            ExecutorKey resetKey = ThreadPools.immediateExecutor;
            // Failures of the ready future are first handled by ErrorFallback, then UrlTransform
            // gets the URL, and UrlErrorFallback handles any failure from those steps, all on the
            // immediate executor.
            ExecutionResult caughtErr = app.util.FutureUtils.transformAsync(wrapped, errorClass, paramswalker, resetKey);
            UrlTransform thenfun = new UrlTransform(0, originalUrl);
            ExecutionResult paramsFuture = app.util.FutureUtils.transform(caughtErr, thenfun, resetKey);
            UrlErrorFallback paramswalker2 = new UrlErrorFallback(0, originalUrl);
            ExecutionResult timeoutFixed = app.util.FutureUtils.transformAsync(paramsFuture, errorClass, paramswalker2, resetKey);
            return timeoutFixed;
        }
        ExecutionResult timeout = app.util.FutureUtils.immediateFuture(originalUrl);
        return timeout;
    }
}
