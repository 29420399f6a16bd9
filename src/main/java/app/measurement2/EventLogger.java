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

    void setUserProperty(String name, String value, Bundle params);

    Map getUserPropertyMap(String key, String name, boolean includeAll);

    void clearUserId(String id);

    void clearEvent(String name);

    void setDefaults(Bundle defaults);

    List getUserProperties(String key, String name);

    String getName();

    String getType();
}
