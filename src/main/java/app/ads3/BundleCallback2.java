/*
 * Receives a Bundle plus a string; parameters default to non-null.
 */
package app.ads3;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface BundleCallback2 {
    void handleBundle(Bundle bundle, String str);
}
