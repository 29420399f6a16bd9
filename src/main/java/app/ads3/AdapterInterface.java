/*
 * Declares the calls an ad adapter exposes: loading batches and native ads, showing an
 * interstitial, destroying it, and reading metadata such as version, class name, bid floor,
 * scales, messages and wrapped views. It extends IInterface, so implementations can be handed
 * across Binder. Only the load, show, destroy, isRewarded, isInitialized and getContextWrapper
 * calls declare RemoteException, so callers need to catch it only there.
 */
package app.ads3;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;


import app.dynamic.ObjectWrapper;

public interface AdapterInterface extends IInterface {
	void loadAdsBatch(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) throws RemoteException;

	void showInterstitial(ObjectWrapper objectWrapper) throws RemoteException;

	void loadNativeAd(ObjectWrapper objectWrapper) throws RemoteException;

	boolean isRewarded() throws RemoteException;

	ObjectWrapper getViewWrapper();

	Bundle getExtras();

	RemoteInterface getVideoController();

	String getAdapterVersion();

	NativeAdImageInterface getAdLoader();

	String getAdapterClassName();

	ObjectWrapper getAdViewWrapper();

	float getBidFloor();

	double getMediationValue();

	void destroy() throws RemoteException;

	String getAdUnitId();

	List getAvailableAds();

	float getAdScale();

	String getAdMessage();

	String getResponseId();

	ObjectWrapper getContextWrapper() throws RemoteException;

	ads.client.VideoController getAdapterInterface();

	String getErrorMessage();

	float getOptionalScale();

	boolean isInitialized() throws RemoteException;
}
