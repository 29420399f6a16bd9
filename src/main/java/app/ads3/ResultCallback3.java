package app.ads3;

import android.os.IInterface;

import java.util.ArrayList;

/**
 * Binder interface that receives a whole result list in one call.
 */
public interface ResultCallback3 extends IInterface {
    void onResults(ArrayList results);
}
