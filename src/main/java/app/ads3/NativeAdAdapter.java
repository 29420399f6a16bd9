/*
 * Adapts a remote ad-info service into a native ad object by pulling images, mute reasons and an
 * icon over binder when the object is built. Each fetch sits in its own try block, so a
 * RemoteException is logged and construction goes on with the next part. Whatever was gathered
 * before the failure is kept. The service is kept as the delegate for later calls.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.VideoControllerHolder;
import p3.NativeAdBase;
import ads.client.MediationResponse;
import ads.client.MuteThisAdReason;
import ads.client.RemoteAdReasonStub;

public final class NativeAdAdapter extends NativeAdBase {
    public final ArrayList images = new ArrayList();
    public final VideoControllerHolder lock = new VideoControllerHolder();
    public final ArrayList mediaContents = new ArrayList();
    public final AdInfoService delegate;
    public final NativeAdImage mainImage;

    public NativeAdAdapter(AdInfoService adInfoService) {
        NativeAdImage nativeAdImage = null;
        NativeAdImageInterface image;
        try {
            // A null list leaves images empty. Entries that are not IBinder instances are skipped.
            List list = adInfoService.getImages();
            if (list != null) {
                for (Object next : list) {
                    NativeAdImageInterface imageInterface;
                    if (next instanceof IBinder) {
                        IBinder iBinder = (IBinder) next;
                        if (iBinder == null) {
                            imageInterface = null;
                        } else {
                            String str = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";
                            // An in-process object that already implements NativeAdImageInterface
                            // is used directly; otherwise the binder is wrapped in
                            // NativeAdImageProxy.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface(str);
                            if (queryLocalInterface instanceof NativeAdImageInterface) {
                                imageInterface = (NativeAdImageInterface) queryLocalInterface;
                            } else {
                                imageInterface = new NativeAdImageProxy(iBinder);
                            }
                        }
                        image = imageInterface;
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        this.images.add(new NativeAdImage(image));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
        try {
            // Each binder entry in this list is turned into a MuteThisAdReason and wrapped in a
            // MediationResponse. Non-binder entries, and binders for which asInterface returns
            // null, are dropped.
            List reasons = adInfoService.getCustomTemplateIds();
            if (reasons != null) {
                for (Object next2 : reasons) {
                    MuteThisAdReason reason = next2 instanceof IBinder ? RemoteAdReasonStub.asInterface((IBinder) next2) : null;
                    if (reason != null) {
                        this.mediaContents.add(new MediationResponse(reason));
                    }
                }
            }
        } catch (RemoteException e2) {
            AdLog.errorWithThrowable("", e2);
        }
        try {
            // mainImage stays null when the service returns no icon or the call throws.
            NativeAdImageInterface icon = adInfoService.getIcon();
            if (icon != null) {
                nativeAdImage = new NativeAdImage(icon);
            }
        } catch (RemoteException e3) {
            AdLog.errorWithThrowable("", e3);
        }
        this.mainImage = nativeAdImage;
        try {
            if (adInfoService.getAttributionInfo() != null) {
                new NativeAdContent(adInfoService.getAttributionInfo());
            }
        } catch (RemoteException e4) {
            AdLog.errorWithThrowable("", e4);
        }
        this.delegate = adInfoService;
    }
}
