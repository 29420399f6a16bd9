/*
 * Copies a NativeAdImageInterface into final fields at construction, so the getters only return
 * stored values. Each property is fetched in its own try block. A RemoteException is logged and
 * only that property falls back to its default, while the rest are still read.
 */
package app.ads3;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import p3.ImageBase;
import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;

public final class NativeAdImage extends ImageBase {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int rotation;
    public final int width;
    public final NativeAdImageInterface source;

    public NativeAdImage(NativeAdImageInterface source) {
        this.source = source;
        // Stays null if the wrapper is null or the call fails. The unwrapped object is cast to
        // Drawable, so an object of another type throws ClassCastException instead of being
        // logged.
        Drawable drawable = null;
        try {
            ObjectWrapper wrapper = this.source.getDrawableWrapper();
            if (wrapper != null) {
                drawable = (Drawable) ObjectWrapper2.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
        this.drawable = drawable;
        Uri uri = null;
        try {
            uri = this.source.getUri();
        } catch (RemoteException e) { AdLog.errorWithThrowable("", e); }
        this.uri = uri;

        // Defaults used when a call fails: scale 1.0, width -1 and rotation -1, with uri null as
        // set above.
        double scale = 1.0;
        try {
            scale = this.source.getScale();
        } catch (RemoteException e) { AdLog.errorWithThrowable("", e); }
        this.scale = scale;

        int width = -1;
        try {
            width = this.source.getWidth();
        } catch (RemoteException e) { AdLog.errorWithThrowable("", e); }
        this.width = width;

        // Rotation is fetched after width, even though the fields are declared in a different
        // order.
        int rotation = -1;
        try {
            rotation = this.source.getRotation();
        } catch (RemoteException e) { AdLog.errorWithThrowable("", e); }
        this.rotation = rotation;
    }

    @Override
    public final Drawable getDrawable() { return drawable; }

    @Override
    public final Uri getUri() { return uri; }

    @Override
    public final double getScale() { return scale; }

    @Override
    public final int getRotation() { return rotation; }

    @Override
    public final int getWidth() { return width; }
}
