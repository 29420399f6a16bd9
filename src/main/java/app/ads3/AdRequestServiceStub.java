/*
 * Decodes incoming binder transactions for the ad request service by switching on the transaction
 * code. Each case reads that code's arguments from the data parcel in the order the caller wrote
 * them, and codes 4 to 7 hand them to AdRequestServiceImpl. Each listener binder becomes a
 * NonagonStreamingResponseListener: the in-process object when queryLocalInterface returns one,
 * otherwise a StreamingResponseProxy around the binder. Those codes cast this to
 * AdRequestServiceImpl, so any other subclass fails there with ClassCastException.
 */
package app.ads3;

import ads.client.AdResponseListener;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdRequestServiceStub extends BinderStub implements AdRequestService {
   public AdRequestServiceStub() {
      super("com.google.android.gms.ads.internal.request.IAdRequestService");
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
      boolean handled = true;
      boolean result;
      switch(code) {
      case 1:
         AppInfoParcel appInfo = (AppInfoParcel)ParcelUtil.readParcelable(data, AppInfoParcel.CREATOR);
         ParcelUtil.checkNoDataAvail(data);
         reply.writeNoException();
         ParcelUtil.writeParcelable(reply, null);
         break;
      case 2:
         AppInfoParcel info = (AppInfoParcel)ParcelUtil.readParcelable(data, AppInfoParcel.CREATOR);
         IBinder responseBinder = data.readStrongBinder();
         AdResponseListener listener = null;
         // A null binder leaves the listener null rather than failing.
         if(responseBinder != null) {
            IInterface localInterface = responseBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
            if(localInterface instanceof AdResponseListener) {
               listener = (AdResponseListener)localInterface;
            }
         }

         ParcelUtil.checkNoDataAvail(data);
         reply.writeNoException();
         break;
      case 4:
         AdRequestParcel request = (AdRequestParcel)ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
         IBinder binder = data.readStrongBinder();
         NonagonStreamingResponseListener streamingListener = null;
         // A binder whose local interface query does not match, as with one from another process,
         // is wrapped in a StreamingResponseProxy. A null binder leaves the listener null, and the
         // service receives it as null.
         if(binder != null) {
            IInterface queried = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
            if(queried instanceof NonagonStreamingResponseListener) {
               streamingListener = (NonagonStreamingResponseListener)queried;
            } else {
               streamingListener = new StreamingResponseProxy(binder);
            }
         }

         // Every argument is read and the parcel checked before the service call, so the service
         // only ever sees a fully decoded request.
         ParcelUtil.checkNoDataAvail(data);
         ((AdRequestServiceImpl)this).fetchAdFromRequest(request, streamingListener);
         // writeNoException comes after the service call returns, so the success header is written
         // only once fetchAdFromRequest has run; anything it throws propagates before any reply is
         // written.
         reply.writeNoException();
         break;
      case 5:
         AdRequestParcel infoRequest = (AdRequestParcel)ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
         IBinder infoBinder = data.readStrongBinder();
         NonagonStreamingResponseListener infoListener;
         if(infoBinder != null) {
            IInterface infoInterface = infoBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
            if(infoInterface instanceof NonagonStreamingResponseListener) {
               infoListener = (NonagonStreamingResponseListener)infoInterface;
            } else {
               infoListener = new StreamingResponseProxy(infoBinder);
            }
         } else {
            infoListener = null;
         }

         ParcelUtil.checkNoDataAvail(data);
         ((AdRequestServiceImpl)this).fetchAdWithInfo(infoRequest, infoListener);
         reply.writeNoException();
         break;
      case 6:
         AdRequestParcel adRequest = (AdRequestParcel)ParcelUtil.readParcelable(data, AdRequestParcel.CREATOR);
         IBinder adBinder = data.readStrongBinder();
         NonagonStreamingResponseListener adListener = null;
         if(adBinder != null) {
            IInterface adInterface = adBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
            if(adInterface instanceof NonagonStreamingResponseListener) {
               adListener = (NonagonStreamingResponseListener)adInterface;
            } else {
               adListener = new StreamingResponseProxy(adBinder);
            }
         }

         ParcelUtil.checkNoDataAvail(data);
         ((AdRequestServiceImpl)this).fetchAd(adRequest, adListener);
         reply.writeNoException();
         break;
      case 7:
         // Code 7 takes a plain string instead of an AdRequestParcel and passes it unchanged to
         // fetchStream.
         String streamRequest = data.readString();
         IBinder streamBinder = data.readStrongBinder();
         NonagonStreamingResponseListener streamListener = null;
         if(streamBinder != null) {
            IInterface streamInterface = streamBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
            if(streamInterface instanceof NonagonStreamingResponseListener) {
               streamListener = (NonagonStreamingResponseListener)streamInterface;
            } else {
               streamListener = new StreamingResponseProxy(streamBinder);
            }
         }

         ParcelUtil.checkNoDataAvail(data);
         ((AdRequestServiceImpl)this).fetchStream(streamRequest, streamListener);
         reply.writeNoException();
         break;
      default:
         // Codes with no case, such as 3, write nothing to the reply.
         result = false;
         return result;
      }

      result = handled;
      return result;
   }
}
