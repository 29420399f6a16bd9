package app.ads3;

import android.os.IInterface;

/** Binder interface of a loaded instream ad, as its load callback is handed it. */
public interface IInstreamAd extends IInterface {
}
