/*
 * Adapts a remote AdInfoService to the Settings2 getters for native ad assets. The constructor
 * reads the image binders, template-id binders, icon and attribution info once and converts
 * binders into local wrappers. After that, each getter calls the service live, except getRequest,
 * which returns the icon captured at construction. Every RemoteException is logged with an empty
 * message and becomes a skipped step or a null return, so no remote failure leaves these methods.
 */
package app.ads3;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.RewardedVideoHandle;
import ads.client.MediationResponse;
import ads.client.MuteThisAdReason;
import ads.client.RemoteAdReasonStub;
import ads.client.VideoController;
import app.dynamic.ObjectWrapper;
import app.layout.Settings2;

public final class NativeAdAdapter2 extends Settings2 {
	
	public final AdInfoService delegate;
	/**
	 * Holds a local wrapper for each list item that is an IBinder and yields a non-null image
	 * interface; any other item is dropped.
	 */
	public final ArrayList images = new ArrayList();
    /**
     * Holds MediationResponse wrappers built from the getCustomTemplateIds binders.
     */
    public final ArrayList mediaImages = new ArrayList();
	public final NativeAdImage logo;

	public NativeAdAdapter2(AdInfoService adInfoService) {
		this.delegate = adInfoService;
		NativeAdImage adImage = null;
		try {
			List images = adInfoService.getImages();
			if (images != null) {
				for (Object item : images) {
					NativeAdImageInterface obj;
					if (item instanceof IBinder) {
						obj = RemoteImageStub.asInterface((IBinder) item);
					} else {
						obj = null;
					}
					if (obj != null) {
						this.images.add(new NativeAdImage(obj));
					}
				}
			}
		} catch (RemoteException e) {
			// A failure partway through the list keeps the images already added and still lets the
			// later steps run.
			AdLog.errorWithThrowable("", e);
		}
		try {
			List mediaImages = this.delegate.getCustomTemplateIds();
			if (mediaImages != null) {
				for (Object obj2 : mediaImages) {
					MuteThisAdReason reason;
					if (obj2 instanceof IBinder) {
						reason = RemoteAdReasonStub.asInterface((IBinder) obj2);
					} else {
						reason = null;
					}
					if (reason != null) {
						this.mediaImages.add(new MediationResponse(reason));
					}
				}
			}
		} catch (RemoteException e2) {
			AdLog.errorWithThrowable("", e2);
		}
		try {
			NativeAdImageInterface logoImage = this.delegate.getIcon();
			if (logoImage != null) {
				adImage = new NativeAdImage(logoImage);
			}
		} catch (RemoteException e3) {
			AdLog.errorWithThrowable("", e3);
		}
		// logo stays null when the service reports no icon or when the icon call fails.
		this.logo = adImage;
		try {
			if (this.delegate.getAttributionInfo() != null) {
				new ItemCollector(this.delegate.getAttributionInfo());
			}
		} catch (RemoteException e4) {
			AdLog.errorWithThrowable("", e4);
		}
	}

	@Override
	public final ObjectWrapper getCache() {
		try {
			return this.delegate.getVideoControllerCallback();
		} catch (RemoteException e) {
			AdLog.errorWithThrowable("", e);
			return null;
		}
	}

	@Override
	public final String getName() {
		try {
			return this.delegate.getHeadline();
		} catch (RemoteException e) {
			AdLog.errorWithThrowable("", e);
			return null;
		}
	}

	@Override
	public final String getPath() {
		try {
			return this.delegate.getBody();
		} catch (RemoteException e) {
			AdLog.errorWithThrowable("", e);
			return null;
		}
	}

	@Override
	public final RewardedVideoHandle getEngine() {
		VideoController rewardedVideoController;
		try {
			rewardedVideoController = this.delegate.getVideoController();
		} catch (RemoteException e) {
			AdLog.errorWithThrowable("", e);
			rewardedVideoController = null;
		}
		// A null controller, whether from the service or from a failed call, yields null rather
		// than a handle.
		if (rewardedVideoController != null) {
			return new RewardedVideoHandle(rewardedVideoController);
		}
		return null;
	}

	@Override
	public final String getLabel() {
		try {
			return this.delegate.getCallToAction();
		} catch (RemoteException e) {
			AdLog.errorWithThrowable("", e);
			return null;
		}
	}

	@Override
	public final Double getTimeout() {
		try {
			double obj = this.delegate.getStarRating();
			// The service uses -1 for no rating, which maps to null; for example, 4.5 returns
			// Double 4.5 and -1.0 returns null.
			if (obj != -1L) {
				return Double.valueOf(obj);
			}
			return null;
		} catch (RemoteException e) {
			AdLog.errorWithThrowable("", e);
			return null;
		}
	}

	@Override
	public final String getHost() {
		try {
			return this.delegate.getPrice();
		} catch (RemoteException e) {
			AdLog.errorWithThrowable("", e);
			return null;
		}
	}

	@Override
	public final String getToken() {
		try {
			return this.delegate.getStore();
		} catch (RemoteException e) {
			AdLog.errorWithThrowable("", e);
			return null;
		}
	}

	@Override
	public final String getOwner() {
		try {
			return this.delegate.getExtras();
		} catch (RemoteException e) {
			AdLog.errorWithThrowable("", e);
			return null;
		}
	}

	@Override
	public final NativeAdImage getRequest() {
		// Returns the icon captured in the constructor without another remote call, so a later
		// icon change on the service is not seen.
		return this.logo;
	}
}
