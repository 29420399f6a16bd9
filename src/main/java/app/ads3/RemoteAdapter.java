/*
 * Adapts a remote ad service to the FullScreenAd API: activity registration and session lookup
 * become remote calls, and a RemoteException is logged and swallowed instead of thrown.
 */
package app.ads3;

import android.app.Activity;
import android.os.RemoteException;

import com.pellenor.wifiapp.MyApplication$AdHelper$ContentCallback;
import ads.ResponseInfoWrapper;
import o3.FullScreenAd;
import ads.client.FullScreenCallbackImpl;
import ads.client.VideoController;

import app.dynamic.ObjectWrapper2;

public final class RemoteAdapter extends FullScreenAd 	 {

	public final RemoteService remoteService;

	/**
	 * One callback object is handed to the remote service on registration; setListener only swaps
	 * its inner callback, so the object the service holds stays the same.
	 */
	public final FullScreenCallbackImpl listener = new FullScreenCallbackImpl(null);

	public RemoteAdapter(RemoteService remoteService) {
		this.remoteService = remoteService;
	}


	@Override
	public final void registerActivity(Activity activity) 		 {
		try {
			this.remoteService.attachActivity(new ObjectWrapper2<>(activity), this.listener);
		} catch (RemoteException error) {
			AdLog.warnWithException("#007 Could not call remote method.", error);
		}
	}

	@Override
	public final void setListener( MyApplication$AdHelper$ContentCallback listener)  {
		this.listener.callback = listener;
	}

	/**
	 * A failed remote call yields a wrapper around a null session rather than an exception.
	 */
	@Override
	public final ResponseInfoWrapper getCurrentSession()  {
		 VideoController session;
		try {
			session = this.remoteService.getSession();
		} catch (RemoteException error) {
			AdLog.warnWithException("#007 Could not call remote method.", error);
			session = null;
		}
		return new ResponseInfoWrapper(session);
	}
}
