package app.ads3;

import android.os.Bundle;
import android.os.IInterface;

import app.dynamic.ObjectWrapper;

/** The ad overlay's lifecycle calls, as OverlayStub hands them on from its transactions. */
public interface OverlayCallbacks extends IInterface {
    void onCreateBundle(Bundle savedState);

    void onResume();

    void onPause();

    void onFinish();

    void onBundleReady(Bundle outState);

    void onStop();

    void onProtected();

    void onNative();

    void onTry();

    boolean isTransient();

    void onObjectWrapper(ObjectWrapper wrapper);

    void onStatic();
}
