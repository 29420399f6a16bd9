package app.ads3;

import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.ObjectWrapper;

/** Makes the delegate of a native ad view from the wrapped view and its asset views. */
public interface NativeAdViewDelegateCreator2 extends IInterface {
    IBinder createNativeAdViewDelegate(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3);
}
