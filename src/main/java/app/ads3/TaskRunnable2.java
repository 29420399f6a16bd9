/*
 * Runs one of four deferred actions chosen by kind, each casting target and payload to the types
 * it expects. Kind 0 loads an HTML string into a wrapped WebView; kind 1 forwards an error message
 * to an ExoPlayer view's listener as an exception event; kind 2 posts content data to the player
 * controller together with a snapshot of its current state. Any other kind installs a bundle of
 * default measurement event parameters, validating, trimming and caching it before queuing a task
 * that sends it.
 */
package app.ads3;

import android.os.Bundle;

import app.TypedAdapter;
import app.measurement2.AnalyticsUtils;
import app.measurement2.ConfigLoader;
import app.measurement2.MeasurementEventController;
import app.measurement2.ParcelableConfig;
import app.measurement2.SendDefaultParamsTask;

import java.util.Iterator;
import java.util.TreeSet;

public final class TaskRunnable2 implements Runnable {
	/**
	 * Any value other than 0, 1 or 2 takes the default-parameters branch, so target and payload
	 * must then be a MeasurementEventController and a Bundle.
	 */
	public final int kind;
	public final Object target;
	public final Object payload;

	public TaskRunnable2(final int kind, final Object target, final Object payload) {
        this.kind = kind;
		this.target = target;
        this.payload = payload;
	}

	/**
	 * When an object implementing interface <code>Runnable</code> is used
	 * to create a thread, starting the thread causes the object's
	 * <code>run</code> method to be called in that separately executing
	 * thread.
	 * <p>
	 * The general contract of the method <code>run</code> is that it may
	 * take any action whatsoever.
	 *
	 * @see java.lang.Thread#run()
	 */
	@Override
	public void run() {
        switch (this.kind) {
            case 0:
                final WebViewWrapper adaptor = (WebViewWrapper)this.target;
                final String html = (String)this.payload;
                // No base URL or history URL is given; the string is loaded as UTF-8 text/html.
                adaptor.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                break;
            case 1:
                final ExoPlayerView exoPlayerView = (ExoPlayerView)this.target;
                final String error = (String)this.payload;
                final AdCallback listener = exoPlayerView.listener;
                // With no listener the error is dropped; the listener must be a VideoPlayerView or
                // the cast throws ClassCastException.
                if (listener != null) {
                    ((VideoPlayerView)listener).sendEvent("exception",
                        "what", "ExoPlayerAdapter exception",
                        "extra", error
                    );
                }
                break;
            case 2:
                final ContentRequestContext requestContext = (ContentRequestContext)this.target;
                final ContentData contentData = (ContentData)this.payload;
                final ContentRequest request = requestContext.request;
                int j = DisplayUtil.SDK_INT;
                final VideoSurfaceListener videoSurfaceListener = (VideoSurfaceListener)request;
                final SimplePlayer constants2 = videoSurfaceListener.player;
                final int i = Constants2.DEFAULT_LEVEL;
                final PlayerController playerController = constants2.controller;
                // The same state snapshot is passed as the key and to the LegacyCounter carrying
                // the content data, posted with code 1015.
                final SnapshotKey state = playerController.createStateForCurrent();
                playerController.postToHandler(
                    state, 1015, new LegacyCounter(state, contentData)
                );
                break;
            default:
                final MeasurementEventController measurementEventController =
                    (MeasurementEventController)this.target;
                final Bundle defaultParams = (Bundle)this.payload;
                // A null payload clears the defaults by caching an empty bundle, skipping
                // validation and the send task.
                if (defaultParams == null) {
                    measurementEventController.manager
                        .getHandler().deferredAttributionCacheHelper.set(new Bundle());
                } else {
                    // New parameters are merged into the bundle already cached, so keys absent
                    // from the payload keep their earlier values.
                    final Bundle bundle =
                        measurementEventController.manager
                            .getHandler().deferredAttributionCacheHelper.get();
                    final Iterator iterator = defaultParams.keySet().iterator();

                    // The nested loops run only once: the inner break after queuing the send task
                    // and the outer break end both, so each payload is handled in a single pass.
                    while (true) {
                        while (true) {
                            final TreeSet treeSet;
                            while (iterator.hasNext()) {
                                final String next = (String)iterator.next();
                                final Object value = defaultParams.get(next);
                                // Only String, Long, Double or null values are accepted; any other
                                // type is logged and skipped, and a value isNestedType accepts
                                // also sends error event 27.
                                if (value != null && !(value instanceof String)
                                    && !(value instanceof Long) && !(value instanceof Double)) {
                                    measurementEventController.manager
                                        .getAnalyticsHelper();
                                    if (AnalyticsUtils.isNestedType(value)) {
                                        final AnalyticsUtils analyticsUtils =
                                            measurementEventController.manager
                                                .getAnalyticsHelper();
                                        final TypedAdapter consentListener =
                                            measurementEventController.consentListener;

                                        analyticsUtils.getClass();
                                        AnalyticsUtils.sendErrorEvent(
                                            consentListener, null, 27, null, null, 0);
                                    }
                                    measurementEventController.manager
                                        .getAnalyticsHelperOwner().verboseLogger
                                        .logWithArgs(next, value,
                                            "Invalid default event parameter type. Name, value");
                                } else {
                                    // A private name is rejected before the null check, so it
                                    // cannot remove an existing key either.
                                    if (AnalyticsUtils.isPrivateName(next)) {
                                        measurementEventController.manager
                                            .getAnalyticsHelperOwner().verboseLogger
                                            .logWithArg("Invalid default event parameter name. Name", next);
                                    } else if (value == null) {
                                        // A null value deletes that key from the merged defaults.
                                        bundle.remove(next);
                                    } else {
                                        final AnalyticsUtils analyticsUtils2 =
                                            measurementEventController.manager
                                                .getAnalyticsHelper();
                                        measurementEventController.manager
                                            .getClass();
                                        // Values failing the length check against a limit of 100
                                        // are not stored.
                                        if (analyticsUtils2.checkValueLength("param", next, 100, value)) {
                                            measurementEventController.manager
                                                .getAnalyticsHelper().putValue(bundle, next, value);
                                        }
                                    }
                                }
                            }
                            measurementEventController.manager
                                .getAnalyticsHelper();
                            // The limit applies to the merged bundle, not just to the new payload.
                            final int maxParams =
                                measurementEventController.manager.flags.getMaxEventParams();
                            // Keys are sorted in string order and all beyond the first maxParams
                            // are removed; for example, with a limit of 2 and keys c, a, b, only c
                            // is dropped.
                            if (bundle.size() > maxParams) {
                                int i2 = 0;
                                treeSet = new TreeSet(bundle.keySet());
                                final Iterator iterator2 = treeSet.iterator();
                                while (iterator2.hasNext()) {
                                    final String s = (String)iterator2.next();
                                    ++i2;
                                    if (i2 > maxParams) {
                                        bundle.remove(s);
                                    }
                                }
                                final AnalyticsUtils analyticsUtils3 =
                                    measurementEventController.manager
                                        .getAnalyticsHelper();
                                final TypedAdapter consentListener2 =
                                    measurementEventController.consentListener;

                                analyticsUtils3.getClass();
                                // Error event 26 is sent once per overflow, after trimming.
                                AnalyticsUtils.sendErrorEvent(consentListener2, null, 26, null, null, 0);
                                measurementEventController.manager
                                    .getAnalyticsHelperOwner().verboseLogger
                                    .logMessage("Too many default event parameters set. Discarding beyond event parameter limit");
                            }
                            // The trimmed bundle replaces the cached defaults before the send task
                            // is built, so both hold the same set.
                            measurementEventController.manager
                                .getHandler().deferredAttributionCacheHelper.set(bundle);
                            final ConfigLoader eventBatch =
                                measurementEventController.manager
                                    .getSettings();
                            // Deferred initialization and the initialization check run before
                            // building the config that is queued with the bundle.
                            eventBatch.runDeferredInit();
                            eventBatch.checkInitialized();
                            final ParcelableConfig build = eventBatch.buildConfig(false);
                            eventBatch.enqueue(new SendDefaultParamsTask(eventBatch, build, bundle));
                            break;
                        }
                        break;
                    }
                }
                break;
        }
	}
}
