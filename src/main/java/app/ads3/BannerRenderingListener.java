package app.ads3;

import android.os.IInterface;

/**
 * The publisher's listener that asks to delay a banner's rendering; a request carries it as a
 * binder token.
 */
public interface BannerRenderingListener extends IInterface {
}
