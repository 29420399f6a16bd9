package app.ads3;

import app.ads3.RewardEvent;

public interface ResultCallback10 {
    void onResult(RewardEvent rewardEvent);
}
