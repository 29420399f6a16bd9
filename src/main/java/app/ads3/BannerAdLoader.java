/*
 * Starts banner ad loads for a given ad unit. It keeps at most one load in flight, tracked by
 * pendingLoad. matches fills the shared request builder, checks the size, then wires a render
 * component with listeners, signals and a FrameLayout. It then starts the tracker's load and hands
 * the resulting future to BannerLoadCallback on the executor. isReady reports whether that future
 * is still running.
 */
package app.ads3;

import ads.client.AdListener;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.util.FutureUtils;
import app.ads.base.AdSize;
import ads.client.AdRequest;
import ads.client.ClientRegistry;
import ads.client.ParcelableItemA;

public final class BannerAdLoader implements PreloadCondition {

    public final Context context;
    public final Executor executor;
    public final ConfigHolder config;
    public final AdListener listener;
    public final AdErrorListener errorListener;
    public final RefreshScheduler signalsSource;
    /**
     * Comes from the config holder, not from the ParcelableItemA size argument.
     */
    public final CuiMonitor adSize;
    /**
     * Created empty here; each matches call wraps it in an AdViewProvider, so the banner renders
     * into this one view.
     */
    public final FrameLayout adView;
    @GuardedBy("this")
    public final AdRequestBuilder requestState;
    public final NativeSettingsListener renderer;
    /**
     * Not set by the constructor; whatever it holds when matches runs is wrapped in the
     * KeccakEngine pipeline provider.
     */
    public OverlayCallback signalsProvider;
    /**
     * Future of the most recent load; replaced on every started load and read without locking by
     * isReady.
     */
    @GuardedBy("this")
    public ExecutionResult pendingLoad;

    /**
     * The ParcelableItemA argument is stored on the request builder, not on this loader. signalsSource
     * and adSize both come from the ConfigHolder.
     */
    public BannerAdLoader(Context context2, Executor executor2, ParcelableItemA adSize2, ConfigHolder clientState, AdListener config2, AdErrorListener listener2, AdRequestBuilder errorListener2, NativeSettingsListener builder) {
        this.context = context2;
        this.executor = executor2;
        this.config = clientState;
        this.listener = config2;
        this.errorListener = listener2;
        this.requestState = errorListener2;
        this.signalsSource = clientState.getSignalsSource();
        this.adSize = clientState.getAdSize();
        this.adView = new FrameLayout(context2);
        this.renderer = builder;
        // matches later reads this size's invalid flag to reject requests when the adaptive-size
        // flag is on.
        errorListener2.adSize = adSize2;
    }

    /**
     * Synchronized so concurrent callers cannot interleave writes to requestState before build.
     * Returns true only when a load was started; a null unit id, a load still in flight or an
     * invalid adaptive size all return false.
     */
    @Override // app.ads3.PreloadCondition
    public final synchronized boolean matches(AdRequest adRequest, String adUnitId, AdSize adSize2, ResultListener2 resultListener) {
        if (adUnitId == null) {
            AdLog.error("Ad unit ID should not be null for banner ad.");
            // The null-id failure reaches listeners asynchronously via DispatchRunnable4 with code
            // 2, not through the return value alone.
            this.executor.execute(new DispatchRunnable4(2, this));
            return false;
        } else if (isReady()) {
            return false;
        } else {
            ClientRegistry clientRegistry = ClientRegistry.instance;
            // Test mode is switched on only when both the registry flag and the request's isTest
            // are true; it is never switched off here.
            if ((Boolean) clientRegistry.flags.get(ClickKeys.DISABLE_OVERRIDE) && adRequest.isTest) {
                this.config.getSettings().setTestModeEnabled(true);
            }
            // Unit id and request are written onto the shared builder before build so the built
            // info reflects this call.
            AdRequestBuilder requestBuilder = this.requestState;
            requestBuilder.adUnitId = adUnitId;
            requestBuilder.adRequest = adRequest;
            AdRequestInfo2 clientAdInfo = requestBuilder.build();
            RequestBuilder3 errorReporter = RequestBuilder3.create(this.context, AdRequestUtil.toRequestInfo(clientAdInfo), 3, adRequest);
            // With the flag on and an invalid size, the listener (if present) gets error code 7
            // synchronously and pendingLoad stays unchanged.
            if ((Boolean) AdFlags2.adaptiveBannerFailInvalidSize.get() && this.requestState.adSize.invalid) {
                if (this.listener != null) {
                    this.listener.onAdResponse(ErrorConverter.toParcel(AdErrors.create(7, null, null)));
                }
                return false;
            }
            RenderComponentBuilder builder;
            AdViewProvider adViewProvider;
            // Both branches set the same providers. Simple setup registers the listener only for
            // ready and impression events. Otherwise it also registers for load, click, display,
            // close, exit, open and generic events, and adds errorListener for load events.
            if ((Boolean) clientRegistry.flags.get(ClickKeys.SIMPLE_LISTENER_SETUP)) {
                builder = this.config.getRenderComponentBuilder();
                Settings2 settings = new Settings2();
                settings.context = this.context;
                settings.requestInfo = clientAdInfo;
                ServiceContext stringProvider = new ServiceContext(settings);
                builder.pageProvider = stringProvider;
                EventSetsBuilder aggregateEventForwarder = new EventSetsBuilder();
                aggregateEventForwarder.addReadyListeners(this.listener, this.executor);
                aggregateEventForwarder.addImpressionListeners(this.listener, this.executor);
                builder.staticProvider = new EventSets(aggregateEventForwarder);
                builder.pipelineProvider = new KeccakEngine(this.signalsProvider);
                builder.finalProvider = new StaticProvider(0, Defaults.defaultInstance, null);
                builder.defaultProvider = new BannerProvider(this.signalsSource, this.renderer);
                adViewProvider = new AdViewProvider(this.adView);
            } else {
                builder = this.config.getRenderComponentBuilder();
                Settings2 settings = new Settings2();
                settings.context = this.context;
                settings.requestInfo = clientAdInfo;
                ServiceContext stringProvider = new ServiceContext(settings);
                builder.pageProvider = stringProvider;
                EventSetsBuilder aggregateEventForwarder = new EventSetsBuilder();
                aggregateEventForwarder.addReadyListeners(this.listener, this.executor);
                aggregateEventForwarder.loadListeners.add(new ListenerPair(this.listener, this.executor));
                aggregateEventForwarder.loadListeners.add(new ListenerPair(this.errorListener, this.executor));
                aggregateEventForwarder.addClickListeners(this.listener, this.executor);
                aggregateEventForwarder.displayListeners.add(new ListenerPair(this.listener, this.executor));
                aggregateEventForwarder.closeListeners.add(new ListenerPair(this.listener, this.executor));
                aggregateEventForwarder.exitListeners.add(new ListenerPair(this.listener, this.executor));
                aggregateEventForwarder.addOpenListeners(this.listener, this.executor);
                aggregateEventForwarder.addImpressionListeners(this.listener, this.executor);
                aggregateEventForwarder.eventListeners.add(new ListenerPair(this.listener, this.executor));
                builder.staticProvider = new EventSets(aggregateEventForwarder);
                builder.pipelineProvider = new KeccakEngine(this.signalsProvider);
                builder.finalProvider = new StaticProvider(0, Defaults.defaultInstance, null);
                builder.defaultProvider = new BannerProvider(this.signalsSource, this.renderer);
                adViewProvider = new AdViewProvider(this.adView);
            }
            // Set after either branch so the component always renders into adView.
            builder.extendsProvider = adViewProvider;
            RenderComponent componentHolder = builder.build();
            SignalsResult signalsHolder;
            // The signals holder exists only when event recording is enabled; otherwise the
            // callback receives null.
            if ((Boolean) ExperimentFlags.recordEventsFlag.get()) {
                signalsHolder = (SignalsResult) componentHolder.signalsSupplier.get();
                signalsHolder.setVersion(3);
                signalsHolder.setSignalSource(adRequest.sourceInfo);
            } else {
                signalsHolder = null;
            }
            AdTracker adTracker = componentHolder.createTracker();
            // Assigned inside the synchronized method, so the next matches call sees this load as
            // in flight until it completes.
            this.pendingLoad = adTracker.load(adTracker.getLoadArgs());
            FutureUtils.addCallback(this.pendingLoad, new BannerLoadCallback(this, resultListener, signalsHolder, errorReporter, componentHolder), this.executor);
            return true;
        }
    }

    @Override // app.ads3.PreloadCondition
    public final boolean isReady() {
        // Copied to a local so the null check and isDone act on the same future even if matches
        // replaces it concurrently.
        ExecutionResult pendingLoad = this.pendingLoad;
        return pendingLoad != null && !pendingLoad.isDone();
    }
}
