/*
 * Service client that binds to a remote measurement service, supplying its descriptor and start
 * action and turning the binder it receives into a MeasurementServiceInterface. Connection and
 * failure events go to the callbacks passed to the constructor.
 */
package app.measurement2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.signin.auth.BaseServiceClient;

public final class MeasurementServiceClient extends BaseServiceClient {

    public MeasurementServiceClient(Context context, Looper looper, MeasurementServiceConnection connectionCallbacks, MeasurementServiceConnection connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        MeasurementServiceInterface result = null;
        // A null binder yields null. When the binder lives in this process, queryLocalInterface
        // returns the implementation itself, which is used directly; otherwise calls go through a
        // MeasurementServiceProxy that sends them over the binder.
        if (binder == null) {
            result = null;
        } else {
            IInterface binderInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (binderInterface instanceof MeasurementServiceInterface) {
                result = (MeasurementServiceInterface) binderInterface;
            } else {
                result = new MeasurementServiceProxy(binder);
            }
        }
        return result;
    }

    @Override
    public String getServiceDescriptor() {
        // Must match the string queried above, since the binder compares descriptors when looking
        // up a local interface.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
