/*
 * Server side of the binder interface that MeasurementServiceProxy calls. dispatchTransaction
 * switches on the transaction code, reads arguments in the proxy's write order, and hands the call
 * to the concrete MeasurementService. Most codes just delegate, while codes 5, 7 and 13 validate
 * and schedule their work inline. Void codes share a tail that writes an empty success reply;
 * codes with results write writeNoException, then the result, and return at once. Every cast of
 * this to MeasurementService means a subclass of any other type fails with ClassCastException.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;

import app.ads3.BundleEventTask;
import app.ads3.DispatchTask;
import app.ads3.LoadUserPropertiesTask;
import app.ads3.ParcelUtil;
import app.ads3.Preconditions;
import app.proto.BinderStub;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class MeasurementServiceStub extends BinderStub implements MeasurementServiceInterface {
    /**
     * This descriptor must equal the one MeasurementServiceProxy uses, so that proxy's calls reach
     * this dispatcher.
     */
    public MeasurementServiceStub() { super("com.google.android.gms.measurement.internal.IMeasurementService"); }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel replyParcel) {
        // Stays false unless code 7's caller sends a nonzero int.
        boolean includeInternal = false;
        // Shared by the list-returning codes 14 to 17.
        List arrayList;
        switch (code) {
            case 1: {
                BundleRequest bundleRequest = (BundleRequest) ParcelUtil.readParcelable(parcel, BundleRequest.CREATOR);
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                // In every case enforceNoDataAvail runs after the last argument is read and before
                // the service is called.
                ParcelUtil.enforceNoDataAvail(parcel);
                ((MeasurementService) this).clearConditionalProperty(bundleRequest, parcelableConfig);
                break;
            }
            case 2: {
                UserAttributeParcel userAttributeParcel = (UserAttributeParcel) ParcelUtil.readParcelable(parcel, UserAttributeParcel.CREATOR);
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((MeasurementService) this).setUserProperty(userAttributeParcel, parcelableConfig);
                break;
            }
            case 4: {
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((MeasurementService) this).resetAppData(parcelableConfig);
                break;
            }
            case 5: {
                BundleRequest bundleRequest = (BundleRequest) ParcelUtil.readParcelable(parcel, BundleRequest.CREATOR);
                String readString = parcel.readString();
                // The second string is read only to move past it, and its value is dropped.
                parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                MeasurementService measurementService = (MeasurementService) this;
                // A null request or an empty package name fails here on the binder thread. The
                // caller-package check also runs before anything is queued.
                Preconditions.checkNotNull(bundleRequest);
                Preconditions.checkNotEmpty(readString);
                measurementService.enforceCallerPackage(readString, true);
                // The task runs later on the worker, and the reply at the shared tail does not
                // wait for it.
                measurementService.runOnWorker(new BundleEventTask(measurementService, bundleRequest, readString));
                break;
            }
            case 6: {
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((MeasurementService) this).resetAnalyticsData(parcelableConfig);
                break;
            }
            case 7: {
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                // Any nonzero int turns on internal properties; for example, both 1 and -1 set
                // includeInternal.
                if (parcel.readInt() != 0) {
                    includeInternal = true;
                }
                ParcelUtil.enforceNoDataAvail(parcel);
                MeasurementService measurementService = (MeasurementService) this;
                // validateConfig runs before appId is read, and appId must be non-null to build
                // the load task.
                measurementService.validateConfig(parcelableConfig);
                String appId = parcelableConfig.appId;
                Preconditions.checkNotNull(appId);
                // The load runs on the manager's scheduler, and task.get() below blocks this
                // binder thread until the load finishes or fails.
                FutureTask task = measurementService.manager.getScheduler().submit(new LoadUserPropertiesTask(measurementService, appId));
                ArrayList result;
                try {
                    List properties = (List) task.get();
                    // Sized for the whole list, since at most every property is kept.
                    result = new ArrayList<>(properties.size());
                    for (UserProperty userProperty : (List<UserProperty>) properties) {
                        // Properties whose name AnalyticsUtils.isPrivateName accepts are dropped
                        // unless the caller asked for them.
                        if (!includeInternal && AnalyticsUtils.isPrivateName(userProperty.name)) {
                            continue;
                        }
                        result.add(new UserAttributeParcel(userProperty));
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // On interruption or a failed load, the error is logged with the wrapped app
                    // id. The reply then carries a null list, which the proxy's
                    // createTypedArrayList turns back into null.
                    measurementService.manager.getLog().errorLog
                            .log(LoggerImpl.wrap(parcelableConfig.appId), e, "Failed to get user properties. appId");
                    result = null;
                }
                // This case writes its own reply and returns, skipping the shared tail.
                replyParcel.writeNoException();
                replyParcel.writeTypedList(result);
                return true;
            }
            case 9: {
                BundleRequest bundleRequest = (BundleRequest) ParcelUtil.readParcelable(parcel, BundleRequest.CREATOR);
                String readString = parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                byte[] data = ((MeasurementService) this).exportEventData(bundleRequest, readString);
                replyParcel.writeNoException();
                // The array, possibly null, is written as it is after the success marker.
                replyParcel.writeByteArray(data);
                return true;
            }
            case 10: {
                // Reading a long then three strings matches what recordTimestampedEvent writes in
                // the proxy.
                long timestamp = parcel.readLong();
                String str = parcel.readString();
                String str2 = parcel.readString();
                String str3 = parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                ((MeasurementService) this).recordTimestampedEvent(timestamp, str, str2, str3);
                break;
            }
            case 11: {
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                String appInstanceId = ((MeasurementService) this).getAppInstanceId(parcelableConfig);
                replyParcel.writeNoException();
                replyParcel.writeString(appInstanceId);
                return true;
            }
            case 12: {
                EventParcel eventParcel = (EventParcel) ParcelUtil.readParcelable(parcel, EventParcel.CREATOR);
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((MeasurementService) this).setConditionalProperty(eventParcel, parcelableConfig);
                break;
            }
            case 13: {
                EventParcel eventParcel = (EventParcel) ParcelUtil.readParcelable(parcel, EventParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                MeasurementService measurementService = (MeasurementService) this;
                // The event, its property and its appId are all checked, and the caller's package
                // is checked against that appId, before anything is queued.
                Preconditions.checkNotNull(eventParcel);
                Preconditions.checkNotNull(eventParcel.property);
                Preconditions.checkNotEmpty(eventParcel.appId);
                measurementService.enforceCallerPackage(eventParcel.appId, true);
                // The worker gets a new EventParcel built from the received one rather than the
                // received instance itself.
                EventParcel eventParcel2 = new EventParcel(eventParcel);
                measurementService.runOnWorker(new DispatchTask(3, measurementService, eventParcel2));
                break;
            }
            case 14: {
                String str = parcel.readString();
                String str2 = parcel.readString();
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                // The boolean arrives as an int between the strings and the config. Reading it out
                // of that order would misalign the config parcel.
                boolean z = parcel.readInt() != 0;
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                arrayList = ((MeasurementService) this).getUserProperties(str, str2, z, parcelableConfig);
                replyParcel.writeNoException();
                replyParcel.writeTypedList(arrayList);
                return true;
            }
            case 15: {
                String str = parcel.readString();
                String str2 = parcel.readString();
                String str3 = parcel.readString();
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                // Here the int comes last and no config follows, matching the proxy's code 15.
                boolean z = parcel.readInt() != 0;
                ParcelUtil.enforceNoDataAvail(parcel);
                arrayList = ((MeasurementService) this).queryUserProperties(str, str2, str3, z);
                replyParcel.writeNoException();
                replyParcel.writeTypedList(arrayList);
                return true;
            }
            case 16: {
                String str = parcel.readString();
                String str2 = parcel.readString();
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                // The result is a list of EventParcel, written as a typed list.
                arrayList = ((MeasurementService) this).getConditionalUserProperties(str, str2, parcelableConfig);
                replyParcel.writeNoException();
                replyParcel.writeTypedList(arrayList);
                return true;
            }
            case 17: {
                String str = parcel.readString();
                String str2 = parcel.readString();
                String str3 = parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                arrayList = ((MeasurementService) this).getConditionalUserPropertiesByApp(str, str2, str3);
                replyParcel.writeNoException();
                replyParcel.writeTypedList(arrayList);
                return true;
            }
            case 18: {
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((MeasurementService) this).beginSession(parcelableConfig);
                break;
            }
            case 19: {
                // The Bundle is read first and the config second, the order
                // setDefaultEventParameters uses in the proxy.
                Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((MeasurementService) this).setDefaultEventParameters(bundle, parcelableConfig);
                break;
            }
            case 20: {
                ParcelableConfig parcelableConfig = (ParcelableConfig) ParcelUtil.readParcelable(parcel, ParcelableConfig.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((MeasurementService) this).endSession(parcelableConfig);
                break;
            }
            // Codes with no case, such as 3 and 8, end here.
            default:
                return false;
        }
        // Shared tail for void codes: a reply that holds only the no-exception marker.
        replyParcel.writeNoException();
        return true;

    }
}
