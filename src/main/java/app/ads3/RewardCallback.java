package app.ads3;

import android.os.IBinder;

/** The binder proxy of the app's reward callback; a reward goes to it as transaction 2. */
public final class RewardCallback extends RemoteProxy {
    public RewardCallback(IBinder remote) {
        super(remote, "ads.RewardCallback", 0);
    }
}
