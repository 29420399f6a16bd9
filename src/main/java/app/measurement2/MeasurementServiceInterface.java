package app.measurement2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service across the binder; MeasurementServiceStub and MeasurementServiceProxy
 * use the same transaction code for each call.
 */
public interface MeasurementServiceInterface extends IInterface {
    void clearConditionalProperty(BundleRequest bundleRequest, ParcelableConfig config) throws RemoteException;

    void setUserProperty(UserAttributeParcel userAttribute, ParcelableConfig config) throws RemoteException;

    void resetAppData(ParcelableConfig config) throws RemoteException;

    void resetAnalyticsData(ParcelableConfig config) throws RemoteException;

    byte[] exportEventData(BundleRequest bundleRequest, String packageName) throws RemoteException;

    void recordTimestampedEvent(long timestamp, String name, String origin, String packageName) throws RemoteException;

    String getAppInstanceId(ParcelableConfig config) throws RemoteException;

    void setConditionalProperty(EventParcel eventParcel, ParcelableConfig config) throws RemoteException;

    List getUserProperties(String origin, String name, boolean includeInternal, ParcelableConfig config) throws RemoteException;

    List queryUserProperties(String packageName, String origin, String name, boolean includeInternal) throws RemoteException;

    List getConditionalUserProperties(String origin, String name, ParcelableConfig config) throws RemoteException;

    List getConditionalUserPropertiesByApp(String packageName, String origin, String name) throws RemoteException;

    void beginSession(ParcelableConfig config) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, ParcelableConfig config) throws RemoteException;

    void endSession(ParcelableConfig config) throws RemoteException;
}
