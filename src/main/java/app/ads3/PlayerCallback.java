/*
 * A Binder interface that reports errors, reward events, volume changes and failures back to a
 * caller.
 */
package app.ads3;


import ads.client.ErrorInfo;
import android.os.IInterface;

public interface PlayerCallback extends IInterface {
    void onError(ErrorInfo errorInfo);

    void onPlaybackInfo(app.ads3.RewardEvent rewardEvent);

    void onVolumeChanged(int volume);

    void onFailure(Failure failure);
}
