/*
 * Fans ad lifecycle callbacks out to seven listener slots, each held in an AtomicReference so it
 * can be read from any thread without locking. Each callback reads the slots it needs at call time
 * and skips any that are empty. Some callbacks call the listener inline and log a RemoteException
 * or NullPointerException; others hand the slot to NoOpCallbacks.callRemoteSafely. One event may
 * reach several slots in a fixed order, and onStop2 also restarts loading on the ad load queue
 * held by the session handle.
 */
package app.ads3;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerDelegate extends ListenerBase implements CompletionListener, ResultCallback10, ProgressListener, FullScreenListener, ResultCallback4, ListenerAttachment, Task {
   /**
    * Each slot is read with get() at the moment of a callback. A listener stored later is seen by
    * the next callback, and a null slot means that target is skipped.
    */
   public final AtomicReference baseListener = new AtomicReference<>();
   public final AtomicReference secondaryListener = new AtomicReference<>();
   public final AtomicReference adListener = new AtomicReference<>();
   public final AtomicReference interstitialListener = new AtomicReference<>();
   public final AtomicReference remoteListener = new AtomicReference<>();
   public final AtomicReference appListener = new AtomicReference<>();
   public final AtomicReference validationListener = new AtomicReference<>();
   /**
    * Session handle whose slot, when set, has as its target the AdLoadQueue that onStop2 restarts.
    */
   public final SlotHolder sessionHandle;

   public ListenerDelegate(SlotHolder sessionHandle) {
      this.sessionHandle = sessionHandle;
   }

   @Override
   public final void onResult(ads.client.AdValue adValue) {
      // A NullPointerException from the listener is logged and swallowed, so a failing listener
      // never reaches the caller. Every callback below does the same, with RemoteException too.
      Object listener = this.validationListener.get();
      if (listener != null) {
         try {
            ((ads.client.OnPaidEventListener) listener).onPaidEvent(adValue);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }
   }

   @Override
   public final void onComplete2() {
      // The load is reported to the secondary listener first, and then the interstitial listener
      // gets onAdClicked for the same event. Each call has its own guard, so a logged failure in
      // the first does not stop the second.
      Object listener = this.secondaryListener.get();
      if (listener != null) {
         try {
            ((AdLoadCallback) listener).onAdLoaded();
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }

      listener = this.interstitialListener.get();
      if (listener != null) {
         try {
            ((InterstitialListener) listener).onAdClicked();
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }
   }

   @Override
   public final void notifyPaused() {
      // The baseListener slot is passed to callRemoteSafely with a lambda that casts the listener
      // to ListenerBase and forwards notifyPaused.
      app.util2.NoOpCallbacks.callRemoteSafely(this.baseListener, listener -> ((ListenerBase) listener).notifyPaused());
   }

   @Override
   public final void attachListener(ListenerAttachment delegatee) {
      throw null;
   }

   @Override
   public final void onComplete() {
      // Only the interstitial listener is told of the load here. onComplete2 is the path that also
      // reaches the secondary listener.
      Object listener = this.interstitialListener.get();
      if (listener != null) {
         try {
            ((InterstitialListener) listener).onAdLoaded();
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }
   }

   @Override
   public final void onMessage(RewardItemParcel event, String first, String second) {
      // A reward reaches four slots in this order: adListener through a NetworkCache task,
      // remoteListener through a raw parcel, interstitialListener through a ResultWrapper, and
      // appListener through a ParcelableTask carrying both strings.
      app.util2.NoOpCallbacks.callRemoteSafely(this.adListener, new app.lottie.NetworkCache(7, event));
      Object listener = this.remoteListener.get();
      if (listener != null) {
         try {
            // This cast assumes remoteListener holds a RewardCallback. A ClassCastException here is
            // not caught and stops the later notifications.
            RemoteProxy proxy = (RewardCallback) listener;
            // The reward type and amount are wrapped in a RewardItemStub and written as a binder,
            // followed by the two strings in argument order. transactOneway then sends the parcel
            // with code 2.
            RewardItemStub item = new RewardItemStub(event.type, event.amount);
            Parcel parcel = proxy.obtainParcel();
            ParcelUtil.writeBinder(parcel, item);
            parcel.writeString(first);
            parcel.writeString(second);
            proxy.transactOneway(parcel, 2);
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }

      app.util2.NoOpCallbacks.callRemoteSafely(this.interstitialListener, new t.ResultWrapper(event));
      app.util2.NoOpCallbacks.callRemoteSafely(this.appListener, new ParcelableTask(event, first, second, 1));
   }

   @Override
   public final void onStart2() {
      // Three notifications go out in a fixed order: adListener gets onAdOpened, the interstitial
      // listener gets onAdOpened, then adListener gets onAdDismissed. adListener is read again
      // before the third call, so a change to that slot in between is picked up.
      Object listener = this.adListener.get();
      if (listener != null) {
         try {
            ((FullScreenCallback) listener).onAdOpened();
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }

      listener = this.interstitialListener.get();
      if (listener != null) {
         try {
            ((InterstitialListener) listener).onAdOpened();
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }

      listener = this.adListener.get();
      if (listener != null) {
         try {
            ((FullScreenCallback) listener).onAdDismissed();
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }
   }

   @Override
   public final void onFullScreenChanged(ads.client.AdResponseParcel value) {
      // The same value goes to adListener twice, first wrapped in a ResponseTask with code 2, then
      // in a ResponseTask2 with code 4.
      app.util2.NoOpCallbacks.callRemoteSafely(this.adListener, new ResponseTask(2, value));
      app.util2.NoOpCallbacks.callRemoteSafely(this.adListener, new ResponseTask2(4, value));
   }

   @Override
   public final void onResult(ads.client.AdResponseParcel value) {
      // The error code is read before any listener is called, so a null value throws here and no
      // listener is reached. The secondary listener then gets the failure twice, once with the
      // whole parcel and once with the code alone. After that, the interstitial listener gets the
      // code.
      int errorCode = value.errorCode;
      Object listener = this.secondaryListener.get();
      if (listener != null) {
         try {
            ((AdLoadCallback) listener).onResultFailure(value);
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }

      listener = this.secondaryListener.get();
      if (listener != null) {
         try {
            ((AdLoadCallback) listener).onResultFailure(errorCode);
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }

      listener = this.interstitialListener.get();
      if (listener != null) {
         try {
            ((InterstitialListener) listener).onAdFailedToLoad(errorCode);
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }
   }

   @Override
   public final void onResume() {
      // Resume reaches only the interstitial slot, and so does onPause below.
      Object listener = this.interstitialListener.get();
      if (listener != null) {
         try {
            ((InterstitialListener) listener).onResume();
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }
   }

   @Override
   public final void onPause() {
      Object listener = this.interstitialListener.get();
      if (listener != null) {
         try {
            ((InterstitialListener) listener).onPause();
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }
   }

   @Override
   public final void onStop2() {
      // When the session slot is set, its target is cast to an AdLoadQueue. Under that queue's
      // lock, retryCount is set to 1 before loadNextAd runs. All of this happens before either
      // listener is notified.
      ActiveViewListener slot = this.sessionHandle.slot;
      if (slot != null) {
         AdLoadQueue queue = (AdLoadQueue) slot.target;
         synchronized (queue) {
            queue.retryCount = 1;
            queue.loadNextAd();
         }
      }

      // adListener is told the ad was shown, then the interstitial listener is told it was
      // dismissed, in that order.
      Object listener = this.adListener.get();
      if (listener != null) {
         try {
            ((FullScreenCallback) listener).onAdShown();
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }

      listener = this.interstitialListener.get();
      if (listener != null) {
         try {
            ((InterstitialListener) listener).onAdDismissed();
         } catch (RemoteException e) {
            AdLog.warnWithException("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLog.warnWithThrowable("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }
   }

   @Override
   public final void run() {
      // run is the Task entry point. It passes adListener and
      // ProviderDefaultSupplier.alternateInstance to callRemoteSafely.
      app.util2.NoOpCallbacks.callRemoteSafely(this.adListener, app.measurement2.ProviderDefaultSupplier.alternateInstance);
   }
}
