package app.ads3;

import android.os.IInterface;

/** The binder callback RemoteAdService.loadRewardedAd takes; no caller passes one yet. */
public interface RewardedAdCallback extends IInterface {
}
