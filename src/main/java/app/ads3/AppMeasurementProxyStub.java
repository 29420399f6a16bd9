/*
 * Binder stub that decodes measurement-proxy calls by transaction code and hands them to the
 * ProxyImpl subclass and its registrar's measurementProxy. Each case reads its arguments from the
 * request parcel in the exact order the caller wrote them, and most then call enforceNoDataAvail
 * to check that no bytes remain. Cases that break share the tail that writes an empty success
 * reply, while cases that return a value write their own reply first. Every numbered case casts
 * this to ProxyImpl, so a subclass of another type fails with ClassCastException.
 */
package app.ads3;

import app.dynamic.ObjectWrapper;
import app.dynamic.ObjectWrapper2;
import app.proto.AnalyticsContext;
import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;

public abstract class AppMeasurementProxyStub extends BinderStub implements SessionInterface {
    public AppMeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    /**
     * Returns false for any code outside 1 to 19 so the caller can treat it as unknown, and true
     * after writing the reply for known codes. An exception thrown by a handler propagates before
     * writeNoException is reached.
     */
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        String str;
        switch (i) {
            case 1:
                // Case 1 submits an ActionTask with a fresh AppIdHolder and replies without
                // waiting for its outcome.
                Object readParcelable = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                app.proto.AnalyticsContext analyticsContext1 = ((ProxyImpl) this).registrar.measurementProxy;
                // getClass serves as a null check: a null measurementProxy throws
                // NullPointerException here, before any task is built.
                analyticsContext1.getClass();
                app.proto.AppIdHolder appIdHolder = new app.proto.AppIdHolder();
                analyticsContext1.submit(new app.proto.ActionTask(analyticsContext1, (Bundle) readParcelable, appIdHolder));
                break;
            case 2:
                Object readParcelable2 = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                app.proto.AnalyticsContext analyticsContext = ((ProxyImpl) this).registrar.measurementProxy;
                analyticsContext.getClass();
                app.proto.AppIdHolder appIdHolder2 = new app.proto.AppIdHolder();
                analyticsContext.submit(new app.proto.ActionTask(analyticsContext, (Bundle) readParcelable2, appIdHolder2));
                // Case 2 builds the same ActionTask as case 1 but keeps the AppIdHolder. It blocks
                // in awaitBundle with the bound 5000, then returns whatever bundle that yields.
                Bundle bundle = appIdHolder2.awaitBundle(5000L);
                parcel2.writeNoException();
                ParcelUtil.writeParcelable(parcel2, bundle);
                return true;
            case 3:
                // Case 3 reads two strings and a bundle and records the event directly on
                // ProxyImpl instead of submitting a task.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                Bundle bundle2 = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((ProxyImpl) this).recordEvent(readString, readString2, bundle2);
                break;
            case 4:
                // Case 4 reads its wrapper after the two strings. A null wrapper becomes a null
                // value in the SetUserPropertyTask, and otherwise the wrapped object is unwrapped
                // first.
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                ObjectWrapper readWrapper = Strings.readWrapper(parcel, parcel);
                app.measurement.EventListenerRegistrar eventListenerRegistrar = ((ProxyImpl) this).registrar;
                Object unwrap = readWrapper != null ? ObjectWrapper2.unwrap(readWrapper) : null;
                app.proto.AnalyticsContext analyticsContext2 = eventListenerRegistrar.measurementProxy;
                analyticsContext2.getClass();
                analyticsContext2.submit(new app.proto.SetUserPropertyTask(analyticsContext2, readString3, readString4, unwrap));
                break;
            case 5:
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                ClassLoader classLoader = ParcelUtil.classLoader;
                // The boolean travels as an int: any nonzero value reads as true and 0 as false.
                boolean z = parcel.readInt() != 0;
                ParcelUtil.enforceNoDataAvail(parcel);
                // Cases 5, 6 and 9 query the proxy synchronously and write the map, int or list
                // result after writeNoException.
                Map userProperties = ((ProxyImpl) this).registrar.measurementProxy.getUserProperties(readString5, readString6, z);
                parcel2.writeNoException();
                parcel2.writeMap(userProperties);
                return true;
            case 6:
                String readString7 = parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                int maxUserProperties = ((ProxyImpl) this).registrar.measurementProxy.getMaxUserProperties(readString7);
                parcel2.writeNoException();
                parcel2.writeInt(maxUserProperties);
                return true;
            case 7:
                // Cases 7 and 8 only enqueue a task and reply through the shared tail, so nothing
                // from the task is sent back.
                Object readParcelable3 = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                app.proto.AnalyticsContext analyticsContext3 = ((ProxyImpl) this).registrar.measurementProxy;
                analyticsContext3.getClass();
                analyticsContext3.submit(new app.proto.ConditionalPropertyTask(analyticsContext3, (Bundle) readParcelable3));
                break;
            case 8:
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                Object readParcelable4 = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                app.proto.AnalyticsContext analyticsContext4 = ((ProxyImpl) this).registrar.measurementProxy;
                analyticsContext4.getClass();
                analyticsContext4.submit(new app.proto.ClearUserPropertyTask(analyticsContext4, readString8, readString9, (Bundle) readParcelable4));
                break;
            case 9:
                String readString10 = parcel.readString();
                String readString11 = parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                List conditionalUserProperties = ((ProxyImpl) this).registrar.measurementProxy.getConditionalUserProperties(readString10, readString11);
                parcel2.writeNoException();
                parcel2.writeList(conditionalUserProperties);
                return true;
            case 10:
                // Cases 10, 11, 12, 16, 17 and 18 read no arguments and write a single string or
                // long taken from ProxyImpl. str is only a scratch variable shared between them.
                str = ((ProxyImpl) this).getService();
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 11:
                str = ((ProxyImpl) this).getPlacement();
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 12:
                long initializedAt = ((ProxyImpl) this).getInitializedAt();
                parcel2.writeNoException();
                parcel2.writeLong(initializedAt);
                return true;
            case 13:
                String readString12 = parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                ((ProxyImpl) this).queueEvent(readString12);
                break;
            case 14:
                String readString13 = parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                ((ProxyImpl) this).unregisterCallback(readString13);
                break;
            case 15:
                // Case 15 reads the strong binder first and turns it into an ObjectWrapper through
                // WrapperStub.asInterface, then reads the two strings. The caller must write them
                // in that order.
                ObjectWrapper asInterface = ObjectWrapper.WrapperStub.asInterface(parcel.readStrongBinder());
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                ((ProxyImpl) this).registerCallback(asInterface, readString14, readString15);
                break;
            case 16:
                str = ((ProxyImpl) this).getGmpAppId();
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 17:
                str = ((ProxyImpl) this).getCurrentTransaction();
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 18:
                str = ((ProxyImpl) this).getExtraParams();
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 19:
                // Case 19 hands the decoded bundle to processBundle.
                Bundle bundle5 = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((ProxyImpl) this).processBundle(bundle5);
                break;
            default:
                return false;
        }
        // Shared success reply for every case that breaks out of the switch. It carries no
        // payload.
        parcel2.writeNoException();
        return true;
    }
}
