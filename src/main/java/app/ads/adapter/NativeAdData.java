/*
 * Copies a native ad's assets out of a NativeAdAdapter into plain public fields when the object is
 * constructed. Text assets, star rating, media content and the video controller come from the
 * adapter's delegate. Each delegate call is wrapped in its own try, so a RemoteException is logged
 * and leaves only that field null. Images and the icon are read directly from the adapter's images
 * and mainImage fields.
 */
package app.ads.adapter;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import ads.VideoControllerHolder;
import app.ads3.ImageData;
import app.ads.util.ObjectWrappers;
import app.ads3.AdLog;
import app.ads3.NativeAdAdapter;
import app.dynamic.ObjectWrapper;

/**
 * Contains all the assets for a native ad.
 */
public final class NativeAdData {

    public String headline;
    public List images;
    public String body;
    public ImageData icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Object mediaContent;
    public boolean overrideClickHandling;
    public boolean overrideImages;
    public VideoControllerHolder videoController;
    /**
     * Starts as an empty Bundle, and the constructor never adds to it.
     */
    public Bundle extras = new Bundle();

    public NativeAdData(NativeAdAdapter nativeAppAdMapper) {
        try {
            this.headline = nativeAppAdMapper.delegate.getHeadline();
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
        this.images = nativeAppAdMapper.images;
        try {
            this.body = nativeAppAdMapper.delegate.getBody();
        } catch (RemoteException e2) {
            AdLog.errorWithThrowable("", e2);
        }
        this.icon = nativeAppAdMapper.mainImage;
        try {
            this.callToAction = nativeAppAdMapper.delegate.getCallToAction();
        } catch (RemoteException e3) {
            AdLog.errorWithThrowable("", e3);
        }
        try {
            this.advertiser = nativeAppAdMapper.delegate.getAdvertiser();
        } catch (RemoteException e4) {
            AdLog.errorWithThrowable("", e4);
        }
        try {
            double rating = nativeAppAdMapper.delegate.getStarRating();
            // The delegate returns -1.0 for no rating, which becomes null. Any other value is
            // kept, so 4.5 stays 4.5.
            this.starRating = rating != -1.0d ? rating : null;
        } catch (RemoteException e5) {
            AdLog.errorWithThrowable("", e5);
        }
        try {
            this.store = nativeAppAdMapper.delegate.getStore();
        } catch (RemoteException e6) {
            AdLog.errorWithThrowable("", e6);
        }
        try {
            this.price = nativeAppAdMapper.delegate.getPrice();
        } catch (RemoteException e7) {
            AdLog.errorWithThrowable("", e7);
        }
        try {
            ObjectWrapper wrappedMediaContent = nativeAppAdMapper.delegate.getMediaContent();
            // A null wrapper gives null media content; otherwise ObjectWrappers.unwrap recovers
            // the wrapped object.
            this.mediaContent = wrappedMediaContent == null ? null : ObjectWrappers.unwrap(wrappedMediaContent);
        } catch (RemoteException e8) {
            AdLog.errorWithThrowable("", e8);
        }
        // Both override flags are set to true whatever the ad supplies.
        this.overrideImages = true;
        this.overrideClickHandling = true;
        try {
            // The delegate's controller is fetched twice, once for the null check and once to
            // install it in the adapter's holder. The holder is left unchanged when the delegate
            // returns null.
            if (nativeAppAdMapper.delegate.getVideoController() != null) {
                nativeAppAdMapper.videoController.setVideoController(nativeAppAdMapper.delegate.getVideoController());
            }
        } catch (RemoteException e9) {
            AdLog.errorWithThrowable("Exception occurred while getting video controller", e9);
        }
        // The holder is stored even when no controller was installed, so this field always refers
        // to the adapter's holder.
        this.videoController = nativeAppAdMapper.videoController;
    }
}
