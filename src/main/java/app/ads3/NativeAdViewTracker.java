/*
 * Adapts a third-party native ad to the event-listener interface, routing clicks, impressions,
 * view binding and untracking to one of three back ends: the in-process nativeAd, else
 * remoteTracker, else fallbackTracker. For clicks and impressions, each remote back end is first
 * asked whether it handles the event itself, and only a zero reply makes this class send the
 * action. setTouchAndClickListeners sets trackingEnabled from a required-asset check, and
 * trackView then obeys it; many other listener methods do nothing.
 */
package app.ads3;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.ServiceLocator;
import app.ads3.ClientSettings;
import ads.client.MuteThisAdListener;
import ads.client.MuteThisAdReason;
import app.ads2.JsonUtils;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

@ParametersAreNonnullByDefault
public final class NativeAdViewTracker implements NativeAdEventListener {
  public final NativeAdMapperClient remoteTracker;
  public final NativeContentAdMapperProxy fallbackTracker;
  public final AdapterInterface nativeAd;
  /**
   * Marked done after any back end is sent an impression record.
   */
  public final OneShotSet reporter;
  /**
   * Fired after each click that this class forwards itself.
   */
  public final SetDelegate clickSignals;
  public final CompositeListener adOverlay;
  /**
   * Re-queried on every trackView call while false; once shouldTrack returns true, the query
   * stops.
   */
  public boolean impressionRecorded = false;
  /**
   * Set only by startTracking; until then, the custom-click handleClick overload just logs and
   * trackViews forwards clicks directly.
   */
  public boolean customClickEnabled = false;
  /**
   * Starts true and is rewritten on every setTouchAndClickListeners call; while it is false,
   * trackView reports nothing.
   */
  public boolean trackingEnabled = true;
  public final Context context;
  public final AdResponse adConfig;
  public final VersionInfo requestInfo;
  public final AdRequestInfo2 adContext;

  public NativeAdViewTracker(
      NativeAdMapperClient remoteTracker,
      NativeContentAdMapperProxy fallbackTracker,
      AdapterInterface nativeAd,
      OneShotSet reporter,
      SetDelegate clickSignals,
      CompositeListener adOverlay,
      Context context,
      AdResponse adConfig,
      VersionInfo requestInfo,
      AdRequestInfo2 adContext) {
    this.remoteTracker = remoteTracker;
    this.fallbackTracker = fallbackTracker;
    this.nativeAd = nativeAd;
    this.reporter = reporter;
    this.clickSignals = clickSignals;
    this.adOverlay = adOverlay;
    this.context = context;
    this.adConfig = adConfig;
    this.requestInfo = requestInfo;
    this.adContext = adContext;
  }

  @Override
  public final void recordImpression() {
    throw null;
  }

  @Override
  public final void setClickListener(MuteThisAdListener listener) {
    AdLog.warn("Mute This Ad is not supported for 3rd party ads");
  }

  @Override
  public final void setAdListener(MuteThisAdReason reason) {
    AdLog.warn("Mute This Ad is not supported for 3rd party ads");
  }

  @Override
  public final void onAdClicked() {
    // No op
  }

  @Override
  public final void setAdHandler(AdHandler handler) {
    // No op
  }

  @Override
  public final void startTracking() {
    this.customClickEnabled = true;
  }

  /**
   * The in-process ad takes the click only while it reports not initialized. Otherwise the remote
   * tracker is asked first, and the fallback is asked only when the remote one is null or handles
   * clicks itself. After a forwarded click, clickSignals fires, and adOverlay also runs when
   * CLICK_REPORT_FLAG is on.
   */
  public final void handleClick(View view) {
    try {
      if (nativeAd != null && !nativeAd.isInitialized()) {
        nativeAd.showInterstitial(new ObjectWrapper2<>(view));
        clickSignals.onEvent();
        if ((Boolean) ClientSettings.instance.flagStore.get(Flags.CLICK_REPORT_FLAG)) {
          adOverlay.run();
          return;
        }
      } else {
        if (remoteTracker != null) {
          // A nonzero reply int means the remote side handles clicks itself, so no click is sent
          // from here.
          Parcel reply = remoteTracker.transactAndReadParcel(remoteTracker.obtainParcel(), 14);
          boolean handled = reply.readInt() != 0;
          // Recycled right after its single int is read, so it must not be used later.
          reply.recycle();
          if (!handled) {
            ObjectWrapper2 wrappedView = new ObjectWrapper2<>(view);
            Parcel data = remoteTracker.obtainParcel();
            ParcelUtil.writeInterface(data, wrappedView);
            remoteTracker.transactVoid(data, 11);
            clickSignals.onEvent();
            if ((Boolean) ClientSettings.instance.flagStore.get(Flags.CLICK_REPORT_FLAG)) {
              adOverlay.run();
              return;
            }
            // Returning after the remote click keeps the fallback from receiving the same click.
            return;
          }
        }
        if (fallbackTracker != null) {
          Parcel reply = fallbackTracker.transactAndReadParcel(fallbackTracker.obtainParcel(), 12);
          boolean handled = reply.readInt() != 0;
          reply.recycle();
          if (!handled) {
            ObjectWrapper2 wrappedView = new ObjectWrapper2<>(view);
            Parcel data = fallbackTracker.obtainParcel();
            ParcelUtil.writeInterface(data, wrappedView);
            fallbackTracker.transactVoid(data, 9);
            clickSignals.onEvent();
            if ((Boolean) ClientSettings.instance.flagStore.get(Flags.CLICK_REPORT_FLAG)) {
              adOverlay.run();
            }
          }
        }
      }
    } catch (RemoteException e) {
      // Any RemoteException ends the click with only this log, and the caller sees no error.
      AdLog.warnWithThrowable("Failed to call handleClick", e);
    }
  }

  /**
   * Forwards only once startTracking has run and the response allows custom click gestures; each
   * refusal logs its own reason, and the asset maps and the flag are ignored.
   */
  @Override
  public final void handleClick(View view, Map assets, Map customClickAssets, boolean b) {
    if (customClickEnabled) {
      if (adConfig.allowCustomClickGesture) {
        handleClick(view);
      } else {
        AdLog.warn("Custom click reporting for 3p ads failed. Ad unit id not in allow list.");
      }
    } else {
      AdLog.warn(
          "Custom click reporting for 3p ads failed. enableCustomClickGesture is not set.");
    }
  }

  @Override
  public final void onTouchEvent(MotionEvent motionEvent, View view) {
    return;
  }

  @Override
  public final boolean isReady() {
    // Independent of startTracking, so this can be true while custom clicks are still refused.
    return adConfig.allowCustomClickGesture;
  }

  @Override
  public final JSONObject collectClickData(View view, Map assets, Map customClickAssets) {
    return null;
  }

  /**
   * Sends the click straight through when the custom-click path is unavailable; when startTracking
   * has run and gestures are allowed, nothing is sent here.
   */
  @Override
  public final void trackViews(View view, View clickAsset, Map assets, Map customClickAssets, boolean clickable) {
    if (!customClickEnabled || !adConfig.allowCustomClickGesture) {
      handleClick(view);
    }
  }

  /**
   * An in-process ad that is not rewarded gets destroy(), and the impression is marked done.
   * Otherwise the remote tracker, then the fallback, is asked whether it records impressions
   * itself; the first that does not receives the record transaction, followed by
   * reporter.markDone.
   */
  @Override
  public final void trackView(View view, Map clickableViews, Map nonClickableViews) {
    try {
      if (!impressionRecorded) {
        impressionRecorded = ServiceLocator.instance.sessionStore.shouldTrack(context,
            requestInfo.versionName, String.valueOf(adConfig.adType), adContext.adUnitId);
      }
      if (!trackingEnabled) {
        return;
      }
      if (nativeAd != null && !nativeAd.isRewarded()) {
        nativeAd.destroy();
        reporter.markDone();
        return;
      }
      if (remoteTracker != null) {
        Parcel reply = remoteTracker.transactAndReadParcel(remoteTracker.obtainParcel(), 13);
        boolean handled = reply.readInt() != 0;
        reply.recycle();
        if (!handled) {
          remoteTracker.transactVoid(remoteTracker.obtainParcel(), 10);
          reporter.markDone();
          // Stops here so the fallback does not record the same impression again.
          return;
        }
      }
      if (fallbackTracker != null) {
        Parcel reply = fallbackTracker.transactAndReadParcel(fallbackTracker.obtainParcel(), 11);
        boolean handled = reply.readInt() != 0;
        reply.recycle();
        if (!handled) {
          fallbackTracker.transactVoid(fallbackTracker.obtainParcel(), 8);
          reporter.markDone();
        }
      }
    } catch (RemoteException e) {
      AdLog.warnWithThrowable("Failed to call recordImpression", e);
    }
  }

  @Override
  public final void bindView(View view) {
    return;
  }

  @Override
  public final JSONObject collectTrackingData(View view, Map clickableViews, Map nonClickableViews) {
    return null;
  }

  @Override
  public final void cancelTracking() {
    return;
  }

  @Override
  public final void onAssetClick(String assetId) {}

  /**
   * Picks the back end only by which one is non-null, with no handles-it query as for clicks and
   * impressions; with all three null, nothing is sent.
   */
  @Override
  public final void untrackView(View view) {
    try {
      ObjectWrapper2 wrappedView = new ObjectWrapper2<>(view);
      if (nativeAd != null) {
        nativeAd.loadNativeAd(wrappedView);
      } else if (remoteTracker != null) {
        Parcel data = remoteTracker.obtainParcel();
        ParcelUtil.writeInterface(data, wrappedView);
        remoteTracker.transactVoid(data, 16);
      } else if (fallbackTracker != null) {
        Parcel data = fallbackTracker.obtainParcel();
        ParcelUtil.writeInterface(data, wrappedView);
        fallbackTracker.transactVoid(data, 14);
      }
    } catch (RemoteException e) {
      AdLog.warnWithThrowable("Failed to call untrackView", e);
    }
  }

  @Override
  public final void destroy() {
    return;
  }

  @Override
  public final void stopTracking() {
    return;
  }

  @Override
  public final void saveState(Bundle savedState) {
    return;
  }

  @Override
  public final void restoreState(Bundle savedState) {
    return;
  }

  @Override
  public final boolean shouldHandleBundle(Bundle savedState) {
    return false;
  }

  /**
   * Decides trackingEnabled, then passes the views to the first non-null back end whatever the
   * outcome. With NATIVE_CLICK_FLAG off or no required assets, tracking is enabled outright.
   * Otherwise, each required asset that lists accepted forms needs a live bound view whose class
   * is a subtype of one listed class name, and the first failure disables tracking.
   */
  @Override
  public final void setTouchAndClickListeners(View view, Map assets, Map customClickAssets, View.OnTouchListener touchListener, View.OnClickListener clickListener) {
    try {
      boolean z;
      ObjectWrapper2 wrappedView = new ObjectWrapper2<>(view);
      JSONObject requiredAssets = adConfig.rtbNativeRequiredAssets;
      if (!(Boolean) ClientSettings.instance.flagStore.get(Flags.NATIVE_CLICK_FLAG) || requiredAssets.length() == 0) {
        z = true;
      } else {
        Map weakAssets = assets == null ? new HashMap<>() : assets;
        Map weakCustomClickAssets = customClickAssets == null ? new HashMap<>() : customClickAssets;
        HashMap allAssets = new HashMap<>();
        allAssets.putAll(weakAssets);
        // Custom-click entries go in last, so when both maps hold the same key, the custom-click
        // reference is the one checked.
        allAssets.putAll(weakCustomClickAssets);

        // Every required asset needs a bound view whose class is one of its accepted forms.
        boolean allFound = true;
        assetLoop:
        for (Iterator<String> iter = requiredAssets.keys(); iter.hasNext(); ) {
          String requiredAsset = iter.next();
          JSONArray acceptedForms = requiredAssets.optJSONArray(requiredAsset);
          // An asset without an accepted-forms array sets no requirement.
          if (acceptedForms == null) {
            continue;
          }

          // A missing or cleared reference fails the whole check immediately.
          WeakReference weakViewRef = (WeakReference) allAssets.get(requiredAsset);
          if (weakViewRef == null) {
            allFound = false;
            break;
          }
          Object view2 = weakViewRef.get();
          if (view2 == null) {
            allFound = false;
            break;
          }

          Class<?> klass = view2.getClass();
          // Under NATIVE_CLICK_FLAG_2, asset "3010" is checked by the class of the object
          // unwrapped from the back end, chosen in the usual nativeAd, remote, fallback order,
          // rather than by the view's class.
          if ((Boolean) ClientSettings.instance.flagStore.get(Flags.NATIVE_CLICK_FLAG_2) && requiredAsset.equals("3010")) {
            Object unwrapped = null;
            ObjectWrapper contextWrapper = null;
            boolean fetched = true;
            try {
              if (nativeAd != null) {
                contextWrapper = nativeAd.getContextWrapper();
              } else if (remoteTracker != null) {
                contextWrapper = remoteTracker.getMapperFuture();
              } else if (fallbackTracker != null) {
                contextWrapper = fallbackTracker.getMappedContent();
              }
            } catch (RemoteException e) {
              // Without a wrapper the asset counts as unresolved.
              fetched = false;
            }
            if (fetched && contextWrapper != null) {
              try {
                unwrapped = ObjectWrapper2.unwrap(contextWrapper);
              } catch (IllegalArgumentException e) {
                // Left unresolved.
              }
            }
            // A RemoteException, a null wrapper or a failed unwrap all end here as a failure.
            if (unwrapped == null) {
              allFound = false;
              break;
            }
            klass = unwrapped.getClass();
          }

          ArrayList<String> acceptedClassNames = new ArrayList<>();
          ClassLoader classLoader;
          try {
            JsonUtils.toStringList(acceptedForms, acceptedClassNames);
            classLoader = context.getClassLoader();
          } catch (JSONException e) {
            // Unreadable accepted forms leave this asset unchecked.
            continue;
          }
          // Names are loaded through the context's class loader without initialization, and any
          // name that fails to load is skipped. For example, accepted ["android.view.View"] with a
          // TextView bound passes, since View is assignable from TextView.
          for (String classname : acceptedClassNames) {
            boolean assignable;
            try {
              assignable = Class.forName(classname, false, classLoader).isAssignableFrom(klass);
            } catch (Throwable e) {
              continue;
            }
            if (assignable) {
              continue assetLoop;
            }
          }
          // Reached when no listed name matched, including when the list is empty.
          allFound = false;
          break;
        }

        z = allFound;
      }
      // Rewritten on each call, so a later call with complete assets turns tracking back on.
      trackingEnabled = z;

      // Copied into strong View references before sending; cleared entries are dropped.
      HashMap views = copyViews(assets);
      HashMap customClicks = copyViews(customClickAssets);
      if (nativeAd != null) {
        nativeAd.loadAdsBatch(
            wrappedView,
            new ObjectWrapper2<>(views),
            new ObjectWrapper2<>(customClicks));
      } else if (remoteTracker != null) {
        // Each remote back end gets two transactions: first the view with both maps, then the view
        // alone.
        ObjectWrapper2 wrappedViews = new ObjectWrapper2<>(views);
        ObjectWrapper2 wrappedCustomClicks = new ObjectWrapper2<>(customClicks);
        Parcel data = remoteTracker.obtainParcel();
        ParcelUtil.writeInterface(data, wrappedView);
        ParcelUtil.writeInterface(data, wrappedViews);
        ParcelUtil.writeInterface(data, wrappedCustomClicks);
        remoteTracker.transactVoid(data, 22);
        Parcel touchData = remoteTracker.obtainParcel();
        ParcelUtil.writeInterface(touchData, wrappedView);
        remoteTracker.transactVoid(touchData, 12);
      } else if (fallbackTracker != null) {
        ObjectWrapper2 wrappedViews = new ObjectWrapper2<>(views);
        ObjectWrapper2 wrappedCustomClicks = new ObjectWrapper2<>(customClicks);
        Parcel data = fallbackTracker.obtainParcel();
        ParcelUtil.writeInterface(data, wrappedView);
        ParcelUtil.writeInterface(data, wrappedViews);
        ParcelUtil.writeInterface(data, wrappedCustomClicks);
        fallbackTracker.transactVoid(data, 22);
        Parcel touchData = fallbackTracker.obtainParcel();
        ParcelUtil.writeInterface(touchData, wrappedView);
        fallbackTracker.transactVoid(touchData, 10);
      }
    } catch (RemoteException e) {
      AdLog.warnWithThrowable("Failed to call trackView", e);
    }
  }

  /**
   * Maps each key to its still-live View and skips cleared WeakReferences; null input gives an
   * empty map. The copy runs while holding the map's own monitor, so writers that lock the same
   * map cannot change it mid-iteration. Keys must be Strings and values WeakReferences, or a
   * ClassCastException follows.
   */
  public static final HashMap copyViews(Map viewMap) {
    HashMap output = new HashMap<>();
    if (viewMap == null) {
      return output;
    }

    synchronized (viewMap) {
      for (Map.Entry entry : (Set<Map.Entry>) viewMap.entrySet()) {
        WeakReference viewRef = (WeakReference) entry.getValue();
        View view = (View) viewRef.get();
        if (view != null) {
          output.put((String) entry.getKey(), view);
        }
      }
      return output;
    }
  }
}
