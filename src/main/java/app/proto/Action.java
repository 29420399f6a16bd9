package app.proto;

import android.os.Bundle;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

/**
 * The measurement service that AnalyticsContext's tasks call: activity lifecycle, user properties,
 * consent, screen and id queries (each answering through a BundleReceiverStub), health data and
 * event listeners.
 */
public interface Action {
    void onActivityStarted(ObjectWrapper activity, long elapsedRealtime);

    void onActivityResumed(ObjectWrapper activity, long elapsedRealtime);

    void onActivityPaused(ObjectWrapper activity, long elapsedRealtime);

    void onActivityDestroyed(ObjectWrapper activity, long elapsedRealtime);

    void setConditionalUserProperty(Bundle property, long timestamp);

    void clearConditionalUserProperty(String name, String origin, Bundle params);

    void getConditionalUserProperties(String origin, String name, BundleReceiverStub receiver);

    void getMaxUserProperties(String origin, BundleReceiverStub receiver);

    void getCurrentScreenName(BundleReceiverStub receiver);

    void generateEventId(BundleReceiverStub receiver);

    void getGmpAppId(BundleReceiverStub receiver);

    void getCachedAppInstanceId(BundleReceiverStub receiver);

    void setConsent(Bundle consent, long timestamp);

    void performAction(Bundle arguments, BundleReceiverStub receiver, long timestamp);

    void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third);

    void registerOnMeasurementEventListener(IEventSink listener) throws RemoteException;
}
