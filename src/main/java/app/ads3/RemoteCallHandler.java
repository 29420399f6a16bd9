/*
 * Loads native ads through a remote service object carried as a TaggedValue's payload. loadAd
 * first sets the app id from the response watermark, then asks the service to load the ad with the
 * bid response, the response data, the request info, a wrapped context and an AdEventForwarder for
 * the tagged value. loadAdAsync builds a session from the AdFactory around an AdShower, points the
 * shower at the session's updater and makes the tagged listener delegate to the session's info.
 */
package app.ads3;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper2;

/** AdRequestHandler implementation that makes RPC call to the remote Sdk service. */
public final class RemoteCallHandler implements AdRequestHandler {
  public final Context context;
  public final AdFactory service;

  public RemoteCallHandler(Context context, AdFactory service) {
    this.context = context;
    this.service = service;
  }

  @Override
  public void loadAd(Logger2 request, AdResponse response, TaggedValue tagged)
      throws ParseException2 {
    // Both calls use the same payload; a RemoteException from either one stops the load.
    try {
      ((RemoteAdService) tagged.payload).setAppId(response.watermark);
      ((RemoteAdService) tagged.payload).loadNativeAd(
          response.bidResponse,
          response.data.toString(),
        ((AdRequestInfo2) request.request.info).requestInfo,
        new ObjectWrapper2<>(context),
        new AdEventForwarder(tagged),
        tagged.type);
    } catch (RemoteException e) {
      // Callers see only ParseException2, built from the RemoteException.
      throw new ParseException2(e);
    }
  }

  @Override
  public Object loadAdAsync(Logger2 request, AdResponse response, TaggedValue tagged) {
    // Created before the session because the session's subscription factory needs it.
    AdShower shower = new AdShower(response, (RemoteAdService) tagged.payload, false);
    AdServiceComponent component =
        service.createSession(
            new AdRequestWrapper(request, response, tagged.tag),
            new SubscriptionFactory(shower, null));
    // Set only after the session exists, because the updater comes from the component that was
    // built with this shower.
    shower.listener = component.getUpdater();
    ((DelegatingAdListener) tagged.type).setDelegate(component.buildInfo());
    // The value returned is the session's context, not the shower or the component.
    return component.createContext();
  }
}
