package app.ads3;

/**
 * The load of a rewarded ad that a mediation adapter reports to: it completes once, with the
 * adapter's error or none, and takes the reward the adapter grants.
 */
public abstract class RewardedAdHandle {
    public boolean completed;
    /** Told of the load's end when it is cancelled. */
    public Store resultHandler;
    /** The adapter the ad is loaded from, named in its errors. */
    public Source adSource;

    /** Names a mediation adapter. */
    public static final class Source {
        public String name;
    }

    public abstract void complete(RewardEvent error);

    public abstract void setReward(int amount);
}
