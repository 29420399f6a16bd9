package app.measurement2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Operations for logging events and user properties and for reading app and instance identifiers.
 */
public interface EventLogger {

    String getAppId();

    String getInstanceId();

    int indexOf(String name);

    long getTimestamp();

    void logEvent(String category, String name, Bundle params);

    /** The reply to an upload for the app: its HTTP status, the failure if any, body and headers. */
    void logEvent(String appId, int status, Throwable error, byte[] body, Map headers);

    void setUserProperty(String name, String value, Bundle params);

    Map getUserPropertyMap(String key, String name, boolean includeAll);

    void clearUserId(String id);

    void clearEvent(String name);

    void setDefaults(Bundle defaults);

    List getUserProperties(String key, String name);

    String getName();

    String getType();
}
