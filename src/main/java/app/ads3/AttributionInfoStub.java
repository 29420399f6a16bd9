/*
 * Server-side binder stub for the attribution-info interface, answering two transactions from
 * fields of the ChartStyle subclass. asInterface gives callers either the in-process object or a
 * proxy for a remote binder.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;

public abstract class AttributionInfoStub extends BinderStub implements RemoteInterface {
    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    /**
     * Code 2 replies with the title string and code 3 with the item list, each after
     * writeNoException. Any other code returns false so that BinderStub can handle it.
     */
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        ChartStyle chartStyle;
        switch (i) {
            case 2:
                // The cast requires the concrete object to be a ChartStyle; any other subclass
                // fails here with ClassCastException.
                chartStyle = (ChartStyle) this;
                String str = chartStyle.title;
                parcel2.writeNoException();
                parcel2.writeString(str);
                break;
            case 3:
                chartStyle = (ChartStyle) this;
                ArrayList list = chartStyle.itemsView;
                parcel2.writeNoException();
                parcel2.writeList(list);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * A null binder returns null. A binder whose local interface already implements
     * RemoteInterface is returned directly, with no proxy. Any other binder is wrapped in
     * AttributionInfoProxy.
     */
    public static RemoteInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof RemoteInterface) {
            return (RemoteInterface) queryLocalInterface;
        }
        return new AttributionInfoProxy(iBinder);
    }
}
