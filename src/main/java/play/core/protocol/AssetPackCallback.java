/*
 * Callback interface through which a remote side reports pack states, progress and errors as
 * Bundles.
 */
package play.core.protocol;

import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;

public interface AssetPackCallback extends IInterface {
    void onPackStates(Bundle bundle1, Bundle bundle2);

    void onStatesList(ArrayList list);

    void onProgress(Bundle bundle);

    void onError(Bundle bundle1, Bundle bundle2);
}
