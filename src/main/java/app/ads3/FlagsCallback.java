package app.ads3;

import android.os.Parcel;

/**
 * Listener that the ads module calls when flags were read before they were initialized; each call
 * is logged.
 */
public final class FlagsCallback extends BinderStub {
    public FlagsCallback() {
        super("com.google.android.gms.ads.internal.flags.IFlagsAccessedBeforeInitializedListener");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        AdLog.warn("Flags were accessed before they were initialized.");
        reply.writeNoException();
        return true;
    }
}
