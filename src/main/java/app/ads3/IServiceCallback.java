/*
 * Android IInterface callback receiving error strings and events of two strings plus a Bundle.
 */
package app.ads3;

import android.os.Bundle;
import android.os.IInterface;

public interface IServiceCallback extends IInterface {
    void onError(String str);

    void onEvent(String str, String str2, Bundle bundle);
}
