/*
 * Rewarded-ad wrapper that forwards show and response info to a remote ad built by AdLoaderBuilder
 * in the constructor. Each remote call is guarded against a null delegate. A RemoteException is
 * logged and swallowed, not rethrown. An overlay listener is attached right before the ad is
 * shown.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import d4.AdBase;
import app.coroutine.RecyclerViewDefaults;
import app.dynamic.ObjectWrapper2;
import ads.AdResponseInfo;
import ads.client.AdLoaderBuilder;
import ads.client.VideoController;

import javax.annotation.ParametersAreNonnullByDefault;

/** {@link AdBase} that forwards its calls to a remote rewarded ad. */
@ParametersAreNonnullByDefault
public final class RemoteAdWrapper extends AdBase {

  public final Context appContext;

  public final IRewardedAd delegate;
  public final OverlayEventForwarder listenerHolder;

  public RemoteAdWrapper(Context context, String adUnitId) {
    // Only the application context is kept, so the wrapper does not hold on to the Context it was
    // given.
    appContext = context.getApplicationContext();
    delegate =
        (IRewardedAd) new AdLoaderBuilder(
                context,
                adUnitId,
                new SignalLock())
                .build(context, false);
    listenerHolder = new OverlayEventForwarder();
  }

  /** Shows the loaded ad. */
  @Override
  public void show(Activity activityContext) {
    // The forwarder's sink is reset to the empty handler before it is attached, so no earlier sink
    // gets overlay events.
    listenerHolder.sink = RecyclerViewDefaults.emptyHandler;
    try {
      if (delegate != null) {
        delegate.setOverlayListener(listenerHolder);
        delegate.showAd(new ObjectWrapper2<>(activityContext));
      }
    } catch (RemoteException e) {
      AdLog.warnWithException("#007 Could not call remote method.", e);
    }
  }

  @Override
  public AdResponseInfo getResponseInfo() {
    VideoController controller = null;
    try {
      if (delegate != null) {
        controller = delegate.getRewardedVideoController();
      }
    } catch (RemoteException e) {
      AdLog.warnWithException("#007 Could not call remote method.", e);
    }
    // A response info is always returned; its controller is null when there is no delegate or the
    // remote call failed.
    return new AdResponseInfo(controller);
  }
}
