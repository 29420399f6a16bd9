package app.proto;

import android.os.Bundle;
import android.os.IInterface;

/** The measurement service's bundle receiver: it is handed the bundle that a call answers with. */
public interface ResultCallback extends IInterface {
    void deliverBundle(Bundle bundle);
}
