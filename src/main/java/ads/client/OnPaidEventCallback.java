package ads.client;

import android.os.IInterface;

/**
 * Told across the binder when an ad earns money.
 */
public interface OnPaidEventCallback extends IInterface {
}
