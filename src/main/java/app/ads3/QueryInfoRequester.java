/*
 * Requests query info for one ad format from a remote signal generator and reports failure to an
 * AbstractService callback. The generator is kept in a static field, created lazily under the
 * class lock and shared by every instance. If creation yields null, the field stays null and a
 * later call tries again. requestQueryInfo builds an AdRequest, either with defaults or from the
 * given options, puts it in a SignalRequest together with the format name and dispatches it with a
 * QueryInfoCallback.
 */
package app.ads3;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

import javax.annotation.concurrent.GuardedBy;

import belvilor.AbstractService;
import ads.AdFormat;
import ads.client.AdFactory;
import ads.client.AdGlobals;
import ads.client.AdRequest;
import ads.client.AdRequestFactory;
import ads.client.SignalGeneratorProvider;
import app.dynamic.ObjectWrapper2;

public final class QueryInfoRequester {
   @GuardedBy("InternalQueryInfoGenerator.class")
   public static IRemoteCallback queryInfoGenerator;
   public final AdFormat adFormat;
   public final Context context;
   public final AdRequestData adRequestOptions;

   public final void requestQueryInfo(AbstractService callback) {
      Context context = this.context;
      IRemoteCallback generator;
      synchronized(QueryInfoRequester.class) {
         if (queryInfoGenerator == null) {
            AdFactory adFactory = AdGlobals.INSTANCE.adFactory;
            SignalSource signalSource = new SignalSource();
            // getClass() throws a NullPointerException when adFactory is null; apart from that
            // check, the value is not used here.
            adFactory.getClass();
            queryInfoGenerator = (IRemoteCallback)(new SignalGeneratorProvider(context, signalSource)).create(context, false);
         }

         // Copied to a local while holding the lock, so the rest of the method uses one reference
         // without keeping the lock.
         generator = queryInfoGenerator;
      }

      String error;
      if (generator != null) {
         ObjectWrapper2 wrapper = new ObjectWrapper2<>(this.context);
         AdRequestData requestConfig = this.adRequestOptions;
         AdRequest request;
         if (requestConfig == null) {
            // Default request when no options were given
            Bundle extras = new Bundle();
            ArrayList keywords = new ArrayList<>();
            Bundle customTargeting = new Bundle();
            Bundle categoryExclusions = new Bundle();
            ArrayList testDevices = new ArrayList<>();
            ArrayList neighboringUrls = new ArrayList<>();
            request = new AdRequest(8, -1L, extras, -1, keywords, false, -1, false, null, null, null, null, customTargeting, categoryExclusions,
                  testDevices, null, null, false, null, -1, null, neighboringUrls, 60000, null);
         } else {
            request = AdRequestFactory.buildRequest(this.context, requestConfig);
         }

         SignalRequest signalRequest = new SignalRequest(null, this.adFormat.name(), null, request);
         // Set before dispatch so that a RemoteException falls through to setSipUser with this
         // message.
         error = "Internal Error.";

         try {
            generator.dispatch(wrapper, signalRequest, new QueryInfoCallback(callback));
            return;
         } catch (RemoteException e) {
         }
      } else {
         error = "Internal Error, query info generator is null.";
      }

      callback.setSipUser(error);
   }

   public QueryInfoRequester(Context context, AdFormat adFormat, AdRequestData adRequestOptions) {
      this.context = context;
      this.adFormat = adFormat;
      this.adRequestOptions = adRequestOptions;
   }
}
