package app.ads3;

/**
 * The load of a rewarded ad that a mediation adapter reports to: it completes once, with the
 * adapter's error or none, and takes the reward the adapter grants.
 */
public abstract class RewardedAdHandle {
    public boolean completed;

    public abstract void complete(RewardEvent error);

    public abstract void setReward(int amount);
}
