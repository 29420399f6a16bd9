/*
 * Declares a binder interface for sending events, commands and bundles to a session, registering a
 * wrapped callback object and removing one by string, plus getters for ids, package names, a token
 * and a timestamp.
 */
package app.ads3;

import android.os.Bundle;
import android.os.IInterface;

import app.dynamic.ObjectWrapper;

public interface SessionInterface extends IInterface {
    void dispatchEvent(String str);

    void registerCallback(ObjectWrapper objectWrapper, String str, String str2);

    void sendBundle(Bundle bundle);

    void sendCommand(String str, String str2, Bundle bundle);

    long getTimestamp();

    String getAppId();

    String getCallingPackage();

    String getPackageName();

    String getSessionId();

    void unregisterCallback(String str);

    String getToken();
}
