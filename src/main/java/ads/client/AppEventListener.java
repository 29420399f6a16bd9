/*
 * Binder interface that delivers an app event to a remote caller as two strings.
 */
package ads.client;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
    void onAppEvent(String str, String str2);
}
