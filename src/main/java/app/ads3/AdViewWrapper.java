/*
 * Wraps an ad web view (an AdWebViewImpl) in a FrameLayout that adds it as its child and itself
 * implements AdWebView, passing almost every call straight to that delegate. Its own logic covers
 * a one-time destroyed flag, a VideoPlayerContainer whose optional player is paused or torn down
 * before the delegate hears about onPause or reset, volume reporting that merges app and device
 * volume into one "volume" event, and an optional test-ad label. Some choices are read from
 * AdsServices.INSTANCE.rpService at call time: whether to keep the web view on destroy, which
 * view's measured size to report, the delay before teardown, and whether player background colours
 * apply.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pellenor.wifiapp.R;

import app.ads3.Preconditions;
import app.core.ServiceLocator;
import app.core.SessionStatusCheck;
import ads.client.AdsServices;
import oblanex.SdkEventBridge;
import ads.client.AdListener;
import app.ads2.AdServiceInterface;
import app.ads2.MainThread;
import app.ads2.VolumeState;
import app.dynamic.ObjectWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class AdViewWrapper extends FrameLayout implements AdWebView {
    /**
     * Set once, by the first markDestroyed call, through compareAndSet; isDestroyed reads it. It
     * becomes true even on the path where the delegate is kept and not destroyed.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean();
    /**
     * The wrapped web view, fixed at construction. Although typed as AdWebView, sendVolumeEvent,
     * postJsonMessage, evaluateScript(String) and getScriptBridge cast it to AdWebViewImpl and
     * getWebView casts it to WebView, so it must remain that concrete class.
     */
    public final AdWebView delegate;
    /**
     * Owns the optional video player for this ad; it is built with the delegate host's context and
     * with this wrapper passed as two arguments. Its player field is null while no video is
     * attached, which reset, onPause and setPlayerBackgroundColor each check before use.
     */
    public final VideoPlayerContainer adHolder;

    /**
     * Uses the delegate's context for this layout and adds the delegate as this wrapper's child,
     * so the web view is what the wrapper shows; any label from showTestAdLabel is later stacked
     * over it.
     */
    public AdViewWrapper(AdWebViewImpl delegate) {
        super(delegate.getContext());
        this.delegate = delegate;
        this.adHolder = new VideoPlayerContainer(delegate.host.context, this, this);
        addView(delegate);
    }

    /**
     * Returns true without doing anything on every call after the first. On the first call the
     * flag is set; then, if the remote KEEP_WEBVIEW_ON_DESTROY value is true, it returns false and
     * leaves the delegate attached and alive. Otherwise it detaches the delegate, forwards style
     * and z, and returns true. Example: a first call with that value false destroys the delegate
     * and returns true; a second call returns true at once.
     */
    @Override
    public final boolean markDestroyed(int style, boolean z) {
        if (!destroyed.compareAndSet(false, true)) {
            return true;
        }
        if ((Boolean) AdsServices.INSTANCE.rpService.getValue(ClickKeys.KEEP_WEBVIEW_ON_DESTROY)) {
            return false;
        }
        // The parent is this wrapper unless the delegate has since been moved or detached, which
        // the instanceof check covers; the view is removed before the delegate handles its own
        // destroy.
        if (delegate.getParent() instanceof ViewGroup) {
            ((ViewGroup) delegate.getParent()).removeView((View) delegate);
        }
        delegate.markDestroyed(style, z);
        return true;
    }

    /**
     * Sends a "volume" event through the delegate with three string values: app_muted from
     * VolumeState.enabled, app_volume from its getVolume, and device_volume as the music stream's
     * current level divided by its maximum. Example: level 6 of maximum 15 gives "0.4"; a missing
     * AudioManager or a maximum of 0 gives "0.0" instead of dividing by zero.
     */
    @Override
    public final void sendVolumeEvent() {
        AdWebView adWebView = delegate;
        Map<String, String> map = new HashMap(3);
        ServiceLocator adInternals = ServiceLocator.instance;
        VolumeState volumeState = adInternals.fileDownloader;
        boolean isMuted;
        // enabled is read while holding the VolumeState monitor, so the read synchronizes with any
        // code locking the same object; getVolume below is called without that lock.
        synchronized (volumeState) {
            isMuted = volumeState.enabled;
        }
        map.put("app_muted", String.valueOf(isMuted));
        map.put("app_volume", String.valueOf(adInternals.fileDownloader.getVolume()));
        AdWebViewImpl adWebViewImpl = (AdWebViewImpl) adWebView;
        // The string "audio" equals Context.AUDIO_SERVICE; getSystemService may return null, which
        // the check below handles.
        AudioManager audioManager = (AudioManager) adWebViewImpl.getContext().getSystemService("audio");
        float streamVolume = 0.0f;
        if (audioManager != null) {
            // Stream 3 is AudioManager.STREAM_MUSIC, used for both the level and its maximum.
            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
            int streamVolume2 = audioManager.getStreamVolume(3);
            streamVolume = streamMaxVolume != 0 ? ((float) streamVolume2) / ((float) streamMaxVolume) : 0.0f;
        }
        map.put("device_volume", String.valueOf(streamVolume));
        adWebViewImpl.sendEvent("volume", map);
    }

    /**
     * Must run on the UI thread, checked first. If a player is attached it cancels the progress
     * poller, shuts down the engine, releases the screen-awake hold, removes the player view and
     * clears the field, so a second reset skips this block; the delegate is reset last, after the
     * player is gone.
     */
    @Override
    public final void reset() {
        VideoPlayerContainer adHolder = this.adHolder;
        Preconditions.checkMainThread("onDestroy must be called from the UI thread.");
        VideoPlayerView player = adHolder.player;
        if (player != null) {
            player.progressPoller.cancel();
            // The player view's start() stops and releases its player (AdMediaPlayerView).
            VideoTextureView engine = player.playerImpl;
            if (engine != null) {
                engine.start();
            }
            player.releaseScreenAwake();
            // The view is removed through the holder's parent before the field is cleared, because
            // the field is the only handle to it here.
            adHolder.parent.removeView(adHolder.player);
            adHolder.player = null;
        }
        this.delegate.reset();
    }

    /**
     * Reports the delegate web view's measured height when the remote USE_WEBVIEW_MEASURED_SIZE
     * value is true, else this wrapper's. Both come from the last measure pass, so both are 0
     * before the first layout, and they differ when the child is measured to a size other than the
     * frame's.
     */
    @Override
    public final int getViewHeight() {
        if ((Boolean) AdsServices.INSTANCE.rpService.getValue(ClickKeys.USE_WEBVIEW_MEASURED_SIZE)) {
            return this.delegate.getMeasuredHeight();
        }
        return getMeasuredHeight();
    }

    /**
     * With no ObjectWrapper on the delegate, the delegate is destroyed at once on the calling
     * thread. Otherwise two tasks go to the main-thread handler: a ServiceTask of kind 3 for the
     * wrapper, posted now, and a TaskRunnable of kind 2 holding the delegate, posted after
     * WEBVIEW_DESTROY_DELAY_MS milliseconds, so for any non-negative delay the wrapper's task runs
     * first. In that branch this method never calls delegate.destroy itself.
     */
    @Override
    public final void destroy() {
        ObjectWrapper objectWrapper = getObjectWrapper();
        if (objectWrapper == null) {
            this.delegate.destroy();
            return;
        }
        Handler handler = MainThread.handler;
        handler.post(new ServiceTask(3, objectWrapper));
        AdWebView adWebView = this.delegate;
        handler.postDelayed(new TaskRunnable(2, adWebView), ((Integer) AdsServices.INSTANCE.rpService.getValue(ClickKeys.WEBVIEW_DESTROY_DELAY_MS)).intValue());
    }

    /**
     * Adds a new TextView over the ad on every call, so repeated calls stack labels. The text is
     * resource s7 when adConfig supplies Resources and the literal "Test Ad" otherwise; colour -1
     * is opaque white and -12303292 is Color.DKGRAY, on a rectangle (shape 0) with 8 px corners.
     * Text size is 15 sp with 5 px padding left and right only.
     */
    @Override
    public final void showTestAdLabel() {
        TextView textView = new TextView(getContext());
        ServiceLocator adInternals = ServiceLocator.instance;
        MainThread mainThread = adInternals.cacheManager;
        Resources resources = adInternals.adConfig.getResources();
        textView.setText(resources != null ? resources.getString(R.string.s7) : "Test Ad");
        textView.setTextSize(15.0f);
        textView.setTextColor(-1);
        textView.setPadding(5, 0, 5, 0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(-12303292);
        gradientDrawable.setCornerRadius(8.0f);
        textView.setBackground(gradientDrawable);
        // -2 is WRAP_CONTENT in both directions and gravity 49 is Gravity.TOP | CENTER_HORIZONTAL
        // (48 + 1), placing the label at the top centre; bringChildToFront then draws it above the
        // delegate added in the constructor.
        addView(textView, new FrameLayout.LayoutParams(-2, -2, 49));
        bringChildToFront(textView);
    }

    /**
     * UI thread only. Pauses the attached player's engine, if any, before forwarding onPause to
     * the delegate; unlike reset, it leaves the player view, its poller and the holder's field in
     * place.
     */
    @Override
    public final void onPause() {
        VideoPlayerContainer adHolder = this.adHolder;
        Preconditions.checkMainThread("onPause must be called from the UI thread.");
        VideoPlayerView player = adHolder.player;
        if (player != null) {
            // The player view's stop() pauses its player (AdMediaPlayerView).
            VideoTextureView engine = player.playerImpl;
            if (engine != null) {
                engine.stop();
            }
        }
        this.delegate.onPause();
    }

    /**
     * The int is applied as a colour to the player's container and cover view. Nothing happens
     * when no player is attached or when the remote BACKGROUND_FLAG value is false, and the
     * delegate is not called either way.
     */
    @Override
    public final void setPlayerBackgroundColor(int style) {
        VideoPlayerContainer holder = this.adHolder;
        VideoPlayerView videoPlayerView = holder.player;
        if (videoPlayerView != null && (Boolean) AdsServices.INSTANCE.rpService.getValue(ClickKeys.BACKGROUND_FLAG)) {
            videoPlayerView.container.setBackgroundColor(style);
            videoPlayerView.coverView.setBackgroundColor(style);
        }
    }

    /**
     * Width counterpart of getViewHeight, switched by the same remote value, so while that value
     * stays the same both dimensions come from the same view.
     */
    @Override
    public final int getViewWidth() {
        if ((Boolean) AdsServices.INSTANCE.rpService.getValue(ClickKeys.USE_WEBVIEW_MEASURED_SIZE)) {
            return this.delegate.getMeasuredWidth();
        }
        return getMeasuredWidth();
    }

    /**
     * Most methods from here on hand their arguments and result to the delegate unchanged; the
     * ones that differ carry a comment.
     */
    @Override
    public final PlaybackListener getPlaybackListener() {
        return this.delegate.getPlaybackListener();
    }

    @Override
    public final void setAdListener(AdOverlay listener) {
        this.delegate.setAdListener(listener);
    }

    @Override
    public final void onAdImpression() {
        this.delegate.onAdImpression();
    }

    @Override
    public final void setSignalSource(AdSignalSource signalSource) {
        this.delegate.setSignalSource(signalSource);
    }

    @Override
    public final void setHostContext(Context context) {
        this.delegate.setHostContext(context);
    }

    @Override
    public final void setPlaybackListener(PlaybackListener listener) {
        this.delegate.setPlaybackListener(listener);
    }

    @Override
    public final void setScreenOrientation(int i) {
        this.delegate.setScreenOrientation(i);
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onAdClosed();
    }

    @Override
    public final void onPlaybackTime(long l, boolean z) {
        this.delegate.onPlaybackTime(l, z);
    }

    @Override
    public final void setMuted(boolean z) {
        this.delegate.setMuted(z);
    }

    @Override
    public final boolean isFullscreen() {
        return this.delegate.isFullscreen();
    }

    @Override
    public final void onAdOpened() {
        this.delegate.onAdOpened();
    }

    @Override
    public final void setSecondaryAdListener(AdListener listener) {
        this.delegate.setSecondaryAdListener(listener);
    }

    @Override
    public final void setProperty(String str, String str2) {
        this.delegate.setProperty(str, str2);
    }

    @Override
    public final void attachServices(AdServiceInterface adServiceInterface, AdBridge2 adBridge2, EventLogger eventLogger, AdContext adContext, String str, String str2) {
        this.delegate.attachServices(adServiceInterface, adBridge2, eventLogger, adContext, str, str2);
    }

    @Override
    public final String getRequestId() {
        return this.delegate.getRequestId();
    }

    @Override
    public final void setAdEventHandler(AdEventHandler adEventHandler) {
        this.delegate.setAdEventHandler(adEventHandler);
    }

    @Override
    public final void setDisplayMode(int i) {
        this.delegate.setDisplayMode(i);
    }

    @Override
    public final void reportClick(boolean z, int i, String str, boolean z2) {
        this.delegate.reportClick(z, i, str, z2);
    }

    @Override
    public final void onAdShown() {
        this.delegate.onAdShown();
    }

    @Override
    public final void setObjectWrapper(ObjectWrapper task) {
        this.delegate.setObjectWrapper(task);
    }

    @Override
    public final void setPaused(boolean z) {
        this.delegate.setPaused(z);
    }

    @Override
    public final void setErrorHandler(ErrorHandler errorHandler, boolean z) {
        this.delegate.setErrorHandler(errorHandler, z);
    }

    @Override
    public final void addEventListener(String str, EventListener2 listener) {
        this.delegate.addEventListener(str, listener);
    }

    /**
     * Casts the delegate itself to WebView, so callers get the inner web view rather than this
     * FrameLayout, which getView returns.
     */
    @Override
    public final WebView getWebView() {
        return (WebView) this.delegate;
    }

    /**
     * Reads the wrapper's own flag, not the delegate's state: it is true after the first
     * markDestroyed even when that call returned false and kept the delegate.
     */
    @Override
    public final boolean isDestroyed() {
        return this.destroyed.get();
    }

    @Override
    public final void bindAdRequest(AdResponse adResponse, UpdatePayload viewBounds) {
        this.delegate.bindAdRequest(adResponse, viewBounds);
    }

    @Override
    public final void removeEventListener(String str, EventListener2 listener) {
        this.delegate.removeEventListener(str, listener);
    }

    @Override
    public final LazyResponse getLazyResponse() {
        return this.delegate.getLazyResponse();
    }

    @Override
    public final void onPageLoaded() {
        this.delegate.onPageLoaded();
    }

    /**
     * Serialises the JSON object with toString and hands the text to AdWebViewImpl.postMessage
     * under the given name; a null object throws NullPointerException here, before the delegate is
     * reached.
     */
    @Override
    public final void postJsonMessage(String str, JSONObject jSONObject) {
        AdWebView adWebView = this.delegate;
        String jSONObject2 = jSONObject.toString();
        ((AdWebViewImpl) adWebView).postMessage(str, jSONObject2);
    }

    /**
     * Hands the JSONObject itself to the delegate, whereas postJsonMessage sends only its string
     * form.
     */
    @Override
    public final void sendMessage(String name, JSONObject message) {
        this.delegate.sendMessage(name, message);
    }

    @Override
    public final boolean canGoBack() {
        return this.delegate.canGoBack();
    }

    @Override
    public final Activity getActivity() {
        return this.delegate.getActivity();
    }

    @Override
    public final VersionInfo getVersionInfo() {
        return this.delegate.getVersionInfo();
    }

    /**
     * Calls the concrete runScript on AdWebViewImpl, unlike the two-argument evaluateScript and
     * evaluateJs, which forward through the AdWebView interface.
     */
    @Override
    public final void evaluateScript(String str) {
        ((AdWebViewImpl) this.delegate).runScript(str);
    }

    @Override
    public final AdEventTracker getEventTracker() {
        return this.delegate.getEventTracker();
    }

    @Override
    public final void setInterceptTouches(boolean z) {
        this.delegate.setInterceptTouches(z);
    }

    @Override
    public final void setCustomCloseEnabled(boolean z) {
        this.delegate.setCustomCloseEnabled(z);
    }

    @Override
    public final void setFullscreen(boolean z) {
        this.delegate.setFullscreen(z);
    }

    /**
     * The same delegate path that sendVolumeEvent uses for its three-entry map.
     */
    @Override
    public final void sendEvent(String str, Map map) {
        this.delegate.sendEvent(str, map);
    }

    @Override
    public final boolean isPaused() {
        return this.delegate.isPaused();
    }

    @Override
    public final void onPlaybackEnded() {
        this.delegate.onPlaybackEnded();
    }

    @Override
    public final void onAdLoaded() {
        this.delegate.onAdLoaded();
    }

    /**
     * Sets both the wrapper's and the delegate's backgrounds to colour 0, fully transparent, since
     * the wrapper's background would otherwise still show through a transparent delegate.
     */
    @Override
    public final void setTransparentBackground() {
        setBackgroundColor(0);
        this.delegate.setBackgroundColor(0);
    }

    @Override
    public final AdMediator getAdMediator() {
        return this.delegate.getAdMediator();
    }

    @Override
    public final SessionStatusCheck getSessionStatusCheck() {
        return this.delegate.getSessionStatusCheck();
    }

    @Override
    public final void reportLoadError(int i, String str, String str2, boolean z, boolean z2) {
        this.delegate.reportLoadError(i, str, str2, z, z2);
    }

    @Override
    public final void goBack() {
        this.delegate.goBack();
    }

    @Override
    public final int getAdState() {
        return this.delegate.getAdState();
    }

    @Override
    public final AdSignalSource getSignalSource() {
        return this.delegate.getSignalSource();
    }

    @Override
    public final void registerBridge(String str, SdkEventBridge bridge) {
        this.delegate.registerBridge(str, bridge);
    }

    @Override
    public final String getBaseUrl() {
        return this.delegate.getBaseUrl();
    }

    @Override
    public final void updateLayout(int i, boolean z, boolean z2) {
        this.delegate.updateLayout(i, z, z2);
    }

    @Override
    public final void onAdRefresh() {
        this.delegate.onAdRefresh();
    }

    @Override
    public final UpdatePayload getToken() {
        return this.delegate.getToken();
    }

    /**
     * destroy uses this value to choose between immediate teardown and the two posted tasks.
     */
    @Override
    public final ObjectWrapper getObjectWrapper() {
        return this.delegate.getObjectWrapper();
    }

    @Override
    public final void setAdVisible(boolean z) {
        this.delegate.setAdVisible(z);
    }

    @Override
    public final void loadData(String str, String str2, String str3) {
        this.delegate.loadData(str, str2, str3);
    }

    @Override
    public final void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5) {
        this.delegate.loadDataWithBaseURL(str, str2, str3, str4, str5);
    }

    @Override
    public final void loadUrl(String str) {
        this.delegate.loadUrl(str);
    }

    @Override
    public final void evaluateJs(String script) {
        this.delegate.evaluateJs(script);
    }

    @Override
    public final void pauseTimers() {
        this.delegate.pauseTimers();
    }

    @Override
    public final AdOverlay getAdListener() {
        return this.delegate.getAdListener();
    }

    @Override
    public final PrecacheListenerBase getPrecacheListener(String str) {
        return this.delegate.getPrecacheListener(str);
    }

    @Override
    public final void setVideoController(VideoController videoController) {
        this.delegate.setVideoController(videoController);
    }

    /**
     * Forwarded as is, unlike getViewWidth and getViewHeight, which pick a measured size by the
     * remote value.
     */
    @Override
    public final int getAdWidth() {
        return this.delegate.getAdWidth();
    }

    @Override
    public final void setSlotIndex(int i) {
        this.delegate.setSlotIndex(i);
    }

    @Override
    public final void onResume() {
        this.delegate.onResume();
    }

    @Override
    public final AdListener getSecondaryAdListener() {
        return this.delegate.getSecondaryAdListener();
    }

    @Override
    public final WebViewClient getAdWebViewClient() {
        return this.delegate.getAdWebViewClient();
    }

    @Override
    public final AdResponse getAdResponse() {
        return this.delegate.getAdResponse();
    }

    /**
     * The delegate receives false here whatever z is passed in.
     */
    @Override
    public final void setDebugMode(boolean z) {
        this.delegate.setDebugMode(false);
    }

    @Override
    public final void putPrecacheListener(String str, PrecacheListenerBase precacheListener) {
        this.delegate.putPrecacheListener(str, precacheListener);
    }

    @Override
    public final void dispatchJsonEvent(String str, JSONObject jSONObject) {
        this.delegate.dispatchJsonEvent(str, jSONObject);
    }

    /**
     * Returns the container this wrapper created and owns, not anything from the delegate; it is
     * the same object reset, onPause and setPlayerBackgroundColor act on.
     */
    @Override
    public final VideoPlayerContainer getPlayerContainer() {
        return this.adHolder;
    }

    @Override
    public final boolean hasPendingContent() {
        return this.delegate.hasPendingContent();
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        this.delegate.setOnClickListener(listener);
    }

    @Override
    public final void setOnTouchListener(View.OnTouchListener listener) {
        this.delegate.setOnTouchListener(listener);
    }

    @Override
    public final void setWebChromeClient(WebChromeClient chromeClient) {
        this.delegate.setWebChromeClient(chromeClient);
    }

    @Override
    public final void setWebViewClient(WebViewClient client) {
        this.delegate.setWebViewClient(client);
    }

    @Override
    public final String getUserAgent() {
        return this.delegate.getUserAgent();
    }

    @Override
    public final Context getHostContext() {
        return this.delegate.getHostContext();
    }

    @Override
    public final AdSettings getAdSettings() {
        return this.delegate.getAdSettings();
    }

    /**
     * Reads the scriptBridge field of the concrete delegate directly instead of calling an
     * interface method.
     */
    @Override
    public final WebViewState getScriptBridge() {
        return ((AdWebViewImpl) this.delegate).scriptBridge;
    }

    /**
     * Returns this wrapper, not the delegate, so the view callers place in a layout carries the
     * web view child and any test label; getWebView returns the inner view.
     */
    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void setViewBounds(ViewBounds bounds) {
        this.delegate.setViewBounds(bounds);
    }

    @Override
    public final VideoController getVideoController() {
        return this.delegate.getVideoController();
    }

    /**
     * Forwards the raw string pair; postJsonMessage reaches this same delegate method after
     * serialising its JSON.
     */
    @Override
    public final void postMessage(String str, String str2) {
        this.delegate.postMessage(str, str2);
    }

    @Override
    public final void release() {
        AdWebView adWebView = this.delegate;
        if (adWebView != null) {
            adWebView.release();
        }
    }

    @Override
    public final int getAdHeight() {
        return this.delegate.getAdHeight();
    }

    @Override
    public final boolean isMuted() {
        return this.delegate.isMuted();
    }

    @Override
    public final void onStateChanged(int i) {
        this.delegate.onStateChanged(i);
    }

    @Override
    public final void setAdVisibility(int i) {
        this.delegate.setAdVisibility(i);
    }

    @Override
    public final void setAdMediator(AdMediator mediator) {
        this.delegate.setAdMediator(mediator);
    }

    @Override
    public final boolean isAttached() {
        return this.delegate.isAttached();
    }

    /**
     * The delegate is also a Task, and run forwards to its run.
     */
    @Override
    public final void run() {
        Task task = this.delegate;
        if (task != null) {
            task.run();
        }
    }

    @Override
    public final void onUserInteraction() {
        this.delegate.onUserInteraction();
    }

    @Override
    public final ExecutionResult getExecutionResult() {
        return this.delegate.getExecutionResult();
    }

    @Override
    public final PlaybackListener getAdConfig() {
        return this.delegate.getAdConfig();
    }

    @Override
    public final boolean setCanScroll(int mode, boolean enabled) {
        return this.delegate.setCanScroll(mode, enabled);
    }

    @Override
    public final void setAdRequest(AdSignalSource adRequest) {
        this.delegate.setAdRequest(adRequest);
    }

    @Override
    public final void attachContext(Context context) {
        this.delegate.attachContext(context);
    }

    @Override
    public final void setAdSize(PlaybackListener adSize) {
        this.delegate.setAdSize(adSize);
    }

    @Override
    public final void setRequestedHeight(int height) {
        this.delegate.setRequestedHeight(height);
    }

    @Override
    public final void pauseAdTimers() {
        this.delegate.pauseAdTimers();
    }

    @Override
    public final void resumeAdTimers() {
        this.delegate.resumeAdTimers();
    }

    @Override
    public final void setOverlayEnabled(boolean enabled) {
        this.delegate.setOverlayEnabled(enabled);
    }

    @Override
    public final boolean isOverlayEnabled() {
        return this.delegate.isOverlayEnabled();
    }

    @Override
    public final void reloadAd() {
        this.delegate.reloadAd();
    }

    @Override
    public final void setAdErrorListener(AdOverlay listener) {
        this.delegate.setAdErrorListener(listener);
    }

    @Override
    public final void evaluateScript(String script, String data) {
        this.delegate.evaluateScript(script, data);
    }

    @Override
    public final String getAdUrl() {
        return this.delegate.getAdUrl();
    }

    @Override
    public final void setAdCallback(ObjectWrapper callback) {
        this.delegate.setAdCallback(callback);
    }

    @Override
    public final void setDebugEnabled(boolean enabled) {
        this.delegate.setDebugEnabled(enabled);
    }

    @Override
    public final void addScriptHandler(String name, EventListener2 handler) {
        this.delegate.addScriptHandler(name, handler);
    }

    @Override
    public final void removeScriptHandler(String name, EventListener2 handler) {
        this.delegate.removeScriptHandler(name, handler);
    }

    @Override
    public final LazyResponse getResponse() {
        return this.delegate.getResponse();
    }

    @Override
    public final void clearCache() {
        this.delegate.clearCache();
    }

    @Override
    public final SessionStatus getSessionStatus() {
        return this.delegate.getSessionStatus();
    }

    @Override
    public final void setVisible(boolean visible) {
        this.delegate.setVisible(visible);
    }

    @Override
    public final void setInteractive(boolean interactive) {
        this.delegate.setInteractive(interactive);
    }

    @Override
    public final void setLoadingEnabled(boolean enabled) {
        this.delegate.setLoadingEnabled(enabled);
    }

    @Override
    public final boolean isLoaded() {
        return this.delegate.isLoaded();
    }

    @Override
    public final void notifyAdLoaded() {
        this.delegate.notifyAdLoaded();
    }

    @Override
    public final AdMediator getMediator() {
        return this.delegate.getMediator();
    }

    @Override
    public final CsiTick getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public final VideoOptions getVideoOptions() {
        return this.delegate.getVideoOptions();
    }

    @Override
    public final app.core.Listener getListener() {
        return this.delegate.getListener();
    }

    @Override
    public final void notifyAdClosed() {
        this.delegate.notifyAdClosed();
    }

    @Override
    public final AdSignalSource getAdRequest() {
        return this.delegate.getAdRequest();
    }

    @Override
    public final ObjectWrapper getAdCallback() {
        return this.delegate.getAdCallback();
    }

    @Override
    public final void setSoundEnabled(boolean enabled) {
        this.delegate.setSoundEnabled(enabled);
    }

    @Override
    public final void setController(VideoController controller) {
        this.delegate.setController(controller);
    }

    @Override
    public final AdOverlay getAdErrorListener() {
        return this.delegate.getAdErrorListener();
    }

    @Override
    public final AdRequestInfo getAdRequestInfo() {
        return this.delegate.getAdRequestInfo();
    }

    @Override
    public final void registerPrecacheListener(String name, PrecacheListenerBase listener) {
        this.delegate.registerPrecacheListener(name, listener);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final Context getAppContext() {
        return this.delegate.getAppContext();
    }

    @Override
    public final View getContentView() {
        return this.delegate.getContentView();
    }

    @Override
    public final boolean isTransparent() {
        return this.delegate.isTransparent();
    }

    @Override
    public final void setTextZoom(int zoom) {
        this.delegate.setTextZoom(zoom);
    }

    @Override
    public final void resume() {
        this.delegate.resume();
    }

    @Override
    public final ExecutionResult getAdMetrics() {
        return this.delegate.getAdMetrics();
    }

    @Override
    public final TokenHolder getTokenHolder() {
        return this.delegate.getTokenHolder();
    }

    @Override
    public final ExecutionResult getReadyFuture() {
        return this.delegate.getReadyFuture();
    }

    @Override
    public final AdRequestInfo getResult() {
        return this.delegate.getResult();
    }

    @Override
    public final UpdatePayload getRequest() {
        return this.delegate.getRequest();
    }

    @Override
    public final void onEvent(ViewBounds bounds) {
        this.delegate.onEvent(bounds);
    }

    @Override
    public final void onReady() {
        this.delegate.onReady();
    }

    @Override
    public final void onClosed() {
        this.delegate.onClosed();
    }

    @Override
    public final VersionInfo getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final void closeAd() {
        this.delegate.closeAd();
    }

    @Override
    public final void setDelay(long delay, boolean closeableVast) {
        this.delegate.setDelay(delay, closeableVast);
    }

    @Override
    public final void setState(int state) {
        this.delegate.setState(state);
    }

    @Override
    public final int getStatusCode() {
        return this.delegate.getStatusCode();
    }

    @Override
    public final Bridge getBridge() {
        return this.delegate.getBridge();
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public final int getDurationMs() {
        return this.delegate.getDurationMs();
    }

    @Override
    public final String getContentUrl() {
        return this.delegate.getContentUrl();
    }

    @Override
    public final void refresh() {
        this.delegate.refresh();
    }

    @Override
    public final int getAdType() {
        return this.delegate.getAdType();
    }

    @Override
    public final ads.client.AdSizeParcel getAdSize() {
        return this.delegate.getAdSize();
    }

    @Override
    public final void setHeight(int height) {
        this.delegate.setHeight(height);
    }

    @Override
    public final String getAdUnitId() {
        return this.delegate.getAdUnitId();
    }

    @Override
    public final int getTimeout() {
        return this.delegate.getTimeout();
    }

    @Override
    public final int getState() {
        return this.delegate.getState();
    }

    @Override
    public final void setRequestId(int value) {
        this.delegate.setRequestId(value);
    }
}
