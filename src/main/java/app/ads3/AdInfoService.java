/*
 * Binder-facing interface that exposes the fields of one native ad through getters, each able to
 * throw RemoteException. The fields are text such as headline, body, price and store, a star
 * rating, an icon and image list, attribution info, video controllers and wrapped callbacks.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.VideoController;

import java.util.List;

import app.dynamic.ObjectWrapper;

public interface AdInfoService extends IInterface {
	String getBody() throws RemoteException;

	RemoteInterface getAttributionInfo() throws RemoteException;

	NativeAdImageInterface getIcon() throws RemoteException;

	String getCallToAction() throws RemoteException;

	ObjectWrapper getVideoControllerCallback() throws RemoteException;

	ObjectWrapper getBackgroundCallback() throws RemoteException;

	VideoController getVideoController() throws RemoteException;

	double getStarRating() throws RemoteException;

	/**
	 * Returns a raw List, so callers cast each element themselves.
	 */
	List getImages() throws RemoteException;

	List getCustomTemplateIds() throws RemoteException;

	String getHeadline() throws RemoteException;

	String getPrice() throws RemoteException;

	String getStore() throws RemoteException;

	String getExtras() throws RemoteException;

	VideoController getMediaView() throws RemoteException;
}
