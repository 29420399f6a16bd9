/*
 * Declares the contract for a WebView-based ad view. It extends fourteen interfaces and adds
 * methods for loading URLs, HTML data and scripts, registering named script and event handlers,
 * attaching listeners and request and response objects, sizing and visibility, and a pause, resume
 * and destroy lifecycle. Several methods have the same names and signatures as Android View and
 * WebView methods, so a class built on WebView can satisfy those through inheritance. The
 * interface has no code, so it fixes only signatures and leaves each call's behaviour to the
 * implementer.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import javax.annotation.ParametersAreNonnullByDefault;

import app.dynamic.ObjectWrapper;

/**
 * Under this JSR-305 annotation, every parameter in the interface is treated as non-null unless
 * annotated otherwise, so callers should not pass null to any of them.
 */
@ParametersAreNonnullByDefault
public interface AdWebView extends ads.client.Observer, Task, ResultProvider3, JsBridge, RequestProvider, ActivityContextProvider, Dismissible, EventListener3, Renderable, app.core.LifecycleListener, Displayable, Provider4, ViewHost, Sizable {
   PlaybackListener getAdConfig();

   void sendEvent(String event, java.util.Map params);

   void setAdListener(AdOverlay listener);

   boolean setCanScroll(int mode, boolean enabled);

   void setAdRequest(AdSignalSource adRequest);

   void attachContext(Context context);

   void setAdSize(PlaybackListener adSize);

   void setRequestedHeight(int height);

   /**
    * pauseAdTimers and resumeAdTimers are declared separately from pauseTimers, onPause and
    * onResume, which share WebView method names, and the interface sets no order among them.
    */
   void pauseAdTimers();

   void resumeAdTimers();

   void setOverlayEnabled(boolean enabled);

   boolean isOverlayEnabled();

   void reloadAd();

   void setAdErrorListener(AdOverlay listener);

   /**
    * Two-argument overload; a one-argument evaluateScript(String) is also declared, and how the
    * two differ is left to the implementation.
    */
   void evaluateScript(String script, String data);

   String getAdUrl();

   void setAdEventHandler(AdEventHandler handler);

   void setAdCallback(ObjectWrapper callback);

   void setDebugEnabled(boolean enabled);

   /**
    * Handlers are keyed by name, and removeScriptHandler takes the same name and handler, so a
    * caller must keep the handler instance to unregister it; addEventListener and
    * removeEventListener follow the same pattern.
    */
   void addScriptHandler(String name, EventListener2 handler);

   WebView getWebView();

   boolean isDestroyed();

   void bindAdRequest(AdResponse adResponse, UpdatePayload payload);

   void reset();

   void removeScriptHandler(String name, EventListener2 handler);

   @Override
   LazyResponse getResponse();

   void clearCache();

   boolean canGoBack();

   @Override
   Activity getActivity();

   @Override
   SessionStatus getSessionStatus();

   @Override
   VersionInfo getVersionInfo();

   void setVisible(boolean visible);

   void setInteractive(boolean interactive);

   void setLoadingEnabled(boolean enabled);

   void destroy();

   boolean isLoaded();

   void notifyAdLoaded();

   @Override
   AdMediator getMediator();

   /** The mark the page's timing ticks are measured from. */
   CsiTick getConfig();

   VideoOptions getVideoOptions();

   @Override
   app.core.Listener getListener();

   void notifyAdClosed();

   @Override
   Context getContext();

   int getHeight();

   ViewGroup.LayoutParams getLayoutParams();

   /**
    * Same signature as View.getLocationOnScreen, which writes x and y into the first two slots of
    * the array it is given, so callers pass an array of length two.
    */
   void getLocationOnScreen(int[] location);

   int getMeasuredHeight();

   int getMeasuredWidth();

   ViewParent getParent();

   int getWidth();

   void goBack();

   /**
    * getAdRequest and getSignalSource both return AdSignalSource and have the setters setAdRequest
    * and setSignalSource; the interface does not say whether they share one value.
    */
   AdSignalSource getAdRequest();

   void registerBridge(String name, oblanex.SdkEventBridge bridge);

   @Override
   UpdatePayload getToken();

   ObjectWrapper getAdCallback();

   void setSoundEnabled(boolean enabled);

   /**
    * Matches WebView's loadData, and the next method matches loadDataWithBaseURL, which adds a
    * base URL and a history URL for the loaded content.
    */
   void loadData(String data, String mimeType, String encoding);

   void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

   void loadUrl(String url);

   AdOverlay getAdListener();

   /**
    * Takes View measure specs, the packed size-and-mode ints built by View.MeasureSpec, as
    * View.measure does.
    */
   void measure(int widthMeasureSpec, int heightMeasureSpec);

   @Override
   void setController(VideoController controller);

   void onPause();

   void onResume();

   void pauseTimers();

   AdOverlay getAdErrorListener();

   WebViewClient getAdWebViewClient();

   @Override
   AdRequestInfo getAdRequestInfo();

   @Override
   void registerPrecacheListener(String name, PrecacheListenerBase listener);

   boolean isReady();

   @Override
   void setBackgroundColor(int color);

   void setOnClickListener(View.OnClickListener listener);

   void setOnTouchListener(View.OnTouchListener listener);

   void setWebChromeClient(WebChromeClient client);

   void setWebViewClient(WebViewClient client);

   Context getAppContext();

   WebViewState getScriptBridge();

   @Override
   View getContentView();

   @Override
   VideoController getVideoController();

   boolean isTransparent();

   void setTextZoom(int zoom);

   void setAdMediator(AdMediator mediator);

   boolean isPaused();

   void resume();

   /**
    * getAdMetrics, getExecutionResult and getReadyFuture all return ExecutionResult.
    */
   ExecutionResult getAdMetrics();

   boolean markDestroyed(int style, boolean z);

   void sendVolumeEvent();

   int getViewHeight();

   void showTestAdLabel();

   void setPlayerBackgroundColor(int style);

   int getViewWidth();

   PlaybackListener getPlaybackListener();

   void onAdImpression();

   void setSignalSource(AdSignalSource signalSource);

   void setHostContext(Context context);

   void setPlaybackListener(PlaybackListener listener);

   void setScreenOrientation(int i);

   void onAdClosed();

   void onPlaybackTime(long l, boolean z);

   void setMuted(boolean z);

   boolean isFullscreen();

   void onAdOpened();

   void setSecondaryAdListener(ads.client.AdListener listener);

   void setProperty(String str, String str2);

   void attachServices(app.ads2.AdServiceInterface adServiceInterface, AdBridge2 adBridge2, EventLogger eventLogger, AdContext adContext, String str, String str2);

   String getRequestId();

   void setDisplayMode(int i);

   void reportClick(boolean z, int i, String str, boolean z2);

   void onAdShown();

   void setObjectWrapper(ObjectWrapper task);

   void setPaused(boolean z);

   void setErrorHandler(ErrorHandler errorHandler, boolean z);

   void addEventListener(String str, EventListener2 listener);

   void removeEventListener(String str, EventListener2 listener);

   void onPageLoaded();

   void evaluateScript(String str);

   AdEventTracker getEventTracker();

   void setInterceptTouches(boolean z);

   void setCustomCloseEnabled(boolean z);

   void setFullscreen(boolean z);

   void onAdLoaded();

   void setTransparentBackground();

   /**
    * Declared apart from getMediator, which comes from a super-interface, and paired with
    * setAdMediator; both getters return AdMediator.
    */
   AdMediator getAdMediator();

   app.core.SessionStatusCheck getSessionStatusCheck();

   void reportLoadError(int i, String str, String str2, boolean z, boolean z2);

   int getAdState();

   AdSignalSource getSignalSource();

   String getBaseUrl();

   void updateLayout(int i, boolean z, boolean z2);

   void onAdRefresh();

   ObjectWrapper getObjectWrapper();

   void setAdVisible(boolean z);

   int getAdWidth();

   void setSlotIndex(int i);

   ads.client.AdListener getSecondaryAdListener();

   AdResponse getAdResponse();

   void setDebugMode(boolean z);

   VideoPlayerContainer getPlayerContainer();

   boolean hasPendingContent();

   String getUserAgent();

   Context getHostContext();

   AdSettings getAdSettings();

   void setViewBounds(ViewBounds bounds);

   void postMessage(String str, String str2);

   void release();

   int getAdHeight();

   boolean isMuted();

   void onStateChanged(int i);

   void setAdVisibility(int i);

   boolean isAttached();

   void onUserInteraction();

   ExecutionResult getExecutionResult();

   TokenHolder getTokenHolder();

   ExecutionResult getReadyFuture();
}
