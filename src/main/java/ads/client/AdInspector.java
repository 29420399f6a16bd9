package ads.client;

import android.os.IInterface;

/**
 * The callback an ad load reports to across the binder.
 */
public interface AdInspector extends IInterface {
}
