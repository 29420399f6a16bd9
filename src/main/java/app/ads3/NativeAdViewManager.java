/*
 * Binds a native ad's FrameLayout and overlay container to a NativeAdEngine, forwarding the view's
 * touches, clicks, global-layout and scroll callbacks to it. Asset views registered by name are
 * kept as weak references in viewMap, which is passed to the engine as both the view map and the
 * asset map. attachEngine swaps engines, passes on any listener set earlier and may add a tiled
 * watermark overlay. Most methods lock on this, and the guarded ones stop working once destroy has
 * cleared the maps and views and dropped the engine.
 */
package app.ads3;

import ads.client.AdsServices;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

import app.ads3.AdsContext;
import app.ads3.Logger3;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

/**
 * <p>Manages a native ad view and passes its touch, click, layout and scroll events to the
 * attached native engine.
 */
public final class NativeAdViewManager extends BaseViewManager implements
    ViewTreeObserver.OnGlobalLayoutListener,
    ViewTreeObserver.OnScrollChangedListener,
    NativeAdView {
  public final ExecutorKey executor;
  public final String adType;

  /**
   * Maps asset name to a WeakReference of the registered view, so the map does not keep views
   * alive; destroy sets it to null.
   */
  @GuardedBy("this") public HashMap viewMap = new HashMap();
  public FrameLayout adView;
  public FrameLayout overlayContainer;
  public View contentView;
  /**
   * Records that setListener ran, so attachEngine can copy the stored listener into an engine
   * attached later.
   */
  public boolean hasPendingListener;
  public MediaContentApi listener;
  public ObjectWrapper pendingView = null;
  public TouchHandler touchHandler;
  @GuardedBy("this") public NativeAdEngine nativeEngine;
  public boolean destroyed = false;
  public final int flags;
  public static final ImmutableList errorCodes;

  static {
    // The three codes are null-checked before the immutable list is built, once when the class
    // loads.
    Object[] codes = {"2011", "1009", "3010"};
    ArrayChecks.checkElementsNotNull(3, codes);
    errorCodes = ImmutableList.create(3, codes);
  }

  public NativeAdViewManager(FrameLayout adView, FrameLayout overlayContainer) {

    this.adView = adView;
    this.overlayContainer = overlayContainer;

    flags = 223104000;

    // The canonical class name selects the ad type code; for example, a NativeAppInstallAdView
    // gives "2009", and any unrecognized class gets "3012", the same code as the unified view.
    String className = adView.getClass().getCanonicalName();
    if ("com.google.android.gms.ads.formats.NativeContentAdView".equals(className)) {
      this.adType = "1007";
    } else if ("com.google.android.gms.ads.formats.NativeAppInstallAdView".equals(className)) {
      this.adType = "2009";
    } else if ("com.google.android.gms.ads.formats.UnifiedNativeAdView".equals(className)) {
      this.adType = "3012";
    } else {
      this.adType = "3012";
    }

    ViewHelper viewHelper = AdsContext.serviceLocator.viewHelper;
    // The layout and scroll listeners each wrap adView and this manager and register only if their
    // ViewTreeObserver is non-null; otherwise onGlobalLayout or onScrollChanged is never wired.
    WeakGlobalLayoutListener layoutListener = new WeakGlobalLayoutListener(adView, this);
    ViewTreeObserver layoutObserver = layoutListener.getViewTreeObserver();
    if (layoutObserver != null) {
      layoutListener.attach(layoutObserver);
    }
    WeakScrollListener scrollListener = new WeakScrollListener(adView, this);
    ViewTreeObserver scrollObserver = scrollListener.getViewTreeObserver();
    if (scrollObserver != null) {
      scrollListener.register(scrollObserver);
    }
    executor = ThreadPools.defaultExecutor;

    touchHandler = new TouchHandler(this.adView.getContext(), this.adView);

    // adView itself routes touches and clicks here, so events outside registered asset views still
    // reach the engine.
    adView.setOnTouchListener(this);
    adView.setOnClickListener(this);
  }

  @Override
  public final View getAdView() {
    return adView;
  }

  @Override
  public final synchronized String getAdType() {
    return adType;
  }

  @Override
  public final synchronized void onGlobalLayout() {
    if (nativeEngine != null) {
      nativeEngine.updateSignals(
          adView, getViewMap(), getAssetViews(), NativeAdEngine.viewFlags(adView));
    }
  }

  @Override
  public final synchronized void onScrollChanged() {
    if (nativeEngine != null) {
      nativeEngine.updateSignals(
          adView, getViewMap(), getAssetViews(), NativeAdEngine.viewFlags(adView));
    }
  }

  @Override
  public final synchronized void registerView(String assetName, View view) {
    // After destroy, viewMap is null, so this guard keeps the put and remove below from failing.
    if (destroyed) {
      return;
    }

    // A null view unregisters the asset name instead of storing an empty reference.
    if (view == null) {
      viewMap.remove(assetName);
      return;
    }

    viewMap.put(assetName, new WeakReference(view));
    // Views under the two excluded asset names are stored but get no listeners; every other view
    // becomes clickable and routes clicks here, and routes touches here only when Logger3 is
    // enabled for flags.
    if (!"1098".equals(assetName) && !"3011".equals(assetName)) {
      if (Logger3.isEnabled(flags)) {
        view.setOnTouchListener(this);
      }
      view.setClickable(true);
      view.setOnClickListener(this);
    }
  }

  @Override
  public final synchronized void registerWrappedView(ObjectWrapper view, String assetName) {
    registerView(assetName, (View) ObjectWrapper2.unwrap(view));
  }

  @Override
  public final synchronized void destroy() {
    if (destroyed) {
      return;
    }

    if (nativeEngine != null) {
      nativeEngine.removeClient(this);
      nativeEngine = null;
    }

    viewMap.clear();
    adView.removeAllViews();
    overlayContainer.removeAllViews();

    viewMap = null;
    adView = null;
    overlayContainer = null;
    contentView = null;
    touchHandler = null;

    destroyed = true;
  }

  @Override
  public final synchronized void setListener(MediaContentApi listener) {
    if (destroyed) {
      return;
    }
    // The listener is kept even with no engine; a current engine gets it at once under its
    // listener holder's lock, and hasPendingListener lets attachEngine hand it to a later engine.
    this.hasPendingListener = true;
    this.listener = listener;
    if (nativeEngine != null) {
      ListenerHolder listenerHolder = nativeEngine.listenerHolder;
      synchronized (listenerHolder) {
        listenerHolder.listener = listener;
      }
    }
  }

  @Override
  public final synchronized void setPendingView(ObjectWrapper view) {
    if (destroyed) {
      return;
    }
    this.pendingView = view;
  }

  @Override
  public final synchronized View findView(String assetName) {
    if (destroyed) {
      return null;
    }
    // Yields null both for an unknown name and for a view that has already been garbage-collected.
    WeakReference ref = (WeakReference) viewMap.get(assetName);
    return ref == null ? null : (View) ref.get();
  }

  @Override
  public final synchronized ObjectWrapper findWrappedView(String assetName) {
    View view = findView(assetName);
    return new ObjectWrapper2<>(view);
  }

  @Override
  public final synchronized void attachEngine(ObjectWrapper engine) {
    if (destroyed) {
      return;
    }
    final Object o = ObjectWrapper2.unwrap(engine);
    // A wrapped object of any other type is logged and ignored, leaving the current engine in
    // place.
    if (!(o instanceof NativeAdEngine)) {
      AdLog.warn("Not an instance of native engine. This is most likely a transient error");
      return;
    }
    // The previous engine loses this client before the new one is stored, so only one engine holds
    // it at a time.
    if (nativeEngine != null) {
      nativeEngine.removeClient(this);
    }
    synchronized (this) {
      // Posts a DispatchRunnable with code 1 and this manager to the executor before the new
      // engine is assigned.
      executor.execute(new DispatchRunnable(1, this));
    }
    nativeEngine = (NativeAdEngine) o;
    nativeEngine.addClient(this);
    nativeEngine.attachView(adView);
    nativeEngine.attachOverlay(overlayContainer);
    // Passes on the listener from setListener, whether it was set before any engine or while a
    // previous one was attached.
    if (hasPendingListener) {
      ListenerHolder listenerHolder = nativeEngine.listenerHolder;
      synchronized (listenerHolder) {
        listenerHolder.listener = listener;
      }
    }

    // A watermark overlay is added only when the watermark flag is enabled and the engine's
    // settings carry a non-empty watermark string.
    if ((Boolean) AdsServices.INSTANCE
        .rpService
        .isEnabled(ClickKeys.watermarkFlag) && !TextUtils.isEmpty(nativeEngine.adSettings.getWatermark())) {
      addWatermark(nativeEngine.adSettings.getWatermark());
    }
  }

  @Override
  public final synchronized boolean onTouch(final View view, MotionEvent event) {
    NativeAdEngine engine = nativeEngine;
    if (engine != null) {
      synchronized (engine) {
        engine.interactionTracker.recordTouchEvent(event, adView);
      }
    }
    // Returning false leaves the touch unconsumed, so the view's own click handling still runs.
    return false;
  }

  @Override
  public final void onTouchEvent(ObjectWrapper touchEvent) {
    onTouch(adView, (MotionEvent) ObjectWrapper2.unwrap(touchEvent));
  }

  @Override
  public final synchronized void onClick(View v) {
    if (nativeEngine != null) {
      // prepareClick is called before handleClick, which gets the clicked view, adView and the
      // same asset map for both map arguments.
      nativeEngine.prepareClick();
      nativeEngine.handleClick(v, adView, getViewMap(), getAssetViews(), false);
    }
  }

  @Override
  public final synchronized Map getViewMap() {
    return viewMap;
  }

  @Override
  public final synchronized Map getAssetViews() {
    return viewMap;
  }

  @Override
  public final ObjectWrapper getPendingView() {
    return pendingView;
  }

  @Override
  public final FrameLayout getOverlayContainer() {
    return overlayContainer;
  }

  @Override
  public final synchronized Map getExtraSignals() {
    return null;
  }

  @Override
  public final synchronized void setNativeView(ObjectWrapper view) {
    NativeAdEngine engine = nativeEngine;
    View nativeView = (View) ObjectWrapper2.unwrap(view);
    synchronized (engine) {
      engine.interactionTracker.setView(nativeView);
    }
  }

  @Override
  public final synchronized JSONObject getSignals() {
    NativeAdEngine engine = nativeEngine;
    if (engine != null) {
      Map viewMap = getViewMap();
      Map assetViews = getAssetViews();
      JSONObject signals;
      synchronized (engine) {
        signals = engine.interactionTracker.getSignals(adView, viewMap, assetViews);
      }
      return signals;
    }
    return null;
  }

  @Override
  public final synchronized JSONObject getClickSignals() {
    NativeAdEngine engine = nativeEngine;
    if (engine != null) {
      Map viewMap = getViewMap();
      Map assetViews = getAssetViews();
      JSONObject signals;
      synchronized (engine) {
        signals = engine.interactionTracker.getClickSignals(adView, viewMap, assetViews);
      }
      return signals;
    }
    return null;
  }

  @Override
  public final TouchHandler getTouchHandler() {
    return touchHandler;
  }

  @Override
  public final synchronized void onViewEvent(ObjectWrapper2 jsonObjectWrapper, int flag) {}

  /** Adds a non-interactive overlay whose background tiles the base64-encoded watermark image. */
  public final synchronized void addWatermark(String watermarkValue) {
    // The overlay matches the container's size and takes neither clicks nor focus.
    View watermark = new FrameLayout(overlayContainer.getContext());
    watermark.setLayoutParams(
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    Context context = overlayContainer.getContext();
    watermark.setClickable(false);
    watermark.setFocusable(false);
    if (!TextUtils.isEmpty(watermarkValue)) {
      // Resources come from the application context when there is one, otherwise from the
      // overlay's own context.
      Resources resources =
          (context.getApplicationContext() != null ? context.getApplicationContext() : context)
              .getResources();
      if (resources != null) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics != null) {
          byte[] imageBytes;
          try {
            imageBytes = Base64.decode(watermarkValue, Base64.DEFAULT);
          } catch (IllegalArgumentException e) {
            AdLog.errorWithThrowable("Encountered invalid base64 watermark.", e);
            overlayContainer.addView(watermark);
            return;
          }
          Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
          BitmapDrawable drawable = new BitmapDrawable(bitmap);
          // The target density is the screen's dpi, and REPEAT on both axes tiles the decoded
          // bitmap over the whole overlay.
          drawable.setTargetDensity(displayMetrics.densityDpi);
          Shader.TileMode mode = Shader.TileMode.REPEAT;
          drawable.setTileModeXY(mode, mode);
          watermark.setBackground(drawable);
        }
      }
    }
    // This point is also reached when the string is empty or resources or metrics are missing; the
    // overlay is then added with no background.
    overlayContainer.addView(watermark);
  }

}
