package app.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** An object handed across a binder as an opaque handle; ObjectWrapper2 makes and opens one. */
public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The binder side of a wrapper: it carries the object and answers no calls. */
    abstract class WrapperStub extends Binder implements ObjectWrapper {
        public WrapperStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The wrapper that the binder stands for: the local one, or a proxy of a remote one. */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /** A wrapper of another process: it can be handed on, but not opened here. */
    final class Proxy implements ObjectWrapper {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
