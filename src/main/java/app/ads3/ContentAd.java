package app.ads3;

import android.os.IInterface;

/** A loaded content ad, handed across the binder. */
public interface ContentAd extends IInterface {
}
