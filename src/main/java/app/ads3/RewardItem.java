package app.ads3;

import android.os.IInterface;

/**
 * A reward across a binder: its type and amount.
 */
public interface RewardItem extends IInterface {
    String getType();

    int getAmount();
}
