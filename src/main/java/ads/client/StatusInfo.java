package ads.client;

import android.os.IInterface;

/**
 * The response details an ad manager gives across the binder.
 */
public interface StatusInfo extends IInterface {
}
