package app.ads3;

import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.ObjectWrapper2;

/** Creates an ad overlay for the activity in the wrapper and hands back its binder. */
public interface AdOverlayCreator extends IInterface {
    IBinder createAdOverlay(ObjectWrapper2 wrapper);
}
