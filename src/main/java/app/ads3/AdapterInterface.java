package app.ads3;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import ads.client.RemoteVideoController;

import app.dynamic.ObjectWrapper;

/**
 * Extends IInterface, so an implementation can be a local object or a proxy around a remote
 * binder. Any method may cross a process boundary.
 */
public interface AdapterInterface extends IInterface {
	void loadAdsBatch(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3);

	void showInterstitial(ObjectWrapper objectWrapper);

	void loadNativeAd(ObjectWrapper objectWrapper);

	boolean isRewarded();

	ObjectWrapper getViewWrapper();

	Bundle getExtras();

	RemoteInterface getVideoController();

	String getAdapterVersion();

	RemoteImage getAdLoader();

	String getAdapterClassName();

	ObjectWrapper getAdViewWrapper();

	float getBidFloor();

	double getMediationValue();

	void destroy();

	String getAdUnitId();

	List getAvailableAds();

	float getAdScale();

	String getAdMessage();

	String getResponseId();

	ObjectWrapper getContextWrapper();

	RemoteVideoController getAdapterInterface();

	String getErrorMessage();

	float getOptionalScale();

	boolean isInitialized();
}
