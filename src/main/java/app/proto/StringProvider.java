package app.proto;

import android.os.IInterface;

/** The measurement service's string provider binder interface. */
public interface StringProvider extends IInterface {
}
