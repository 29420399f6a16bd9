package app.ads3;

import android.os.IInterface;

import ads.client.VideoController;

import java.util.List;

import app.dynamic.ObjectWrapper;

/**
 * Ad asset accessors exposed through IInterface. The element types of the returned lists are not
 * declared.
 */
public interface AdInfoService extends IInterface {
	String getBody();

	RemoteInterface getAttributionInfo();

	NativeAdImageInterface getIcon();

	String getCallToAction();

	ObjectWrapper getVideoControllerCallback();

	ObjectWrapper getBackgroundCallback();

	VideoController getVideoController();

	double getStarRating();

	List getImages();

	List getCustomTemplateIds();

	String getHeadline();

	String getPrice();

	String getStore();

	String getExtras();

	VideoController getMediaView();
}
