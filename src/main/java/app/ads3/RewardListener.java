package app.ads3;

/**
 * Listens for an ad's rewards; an ad manager is handed one through setRewardListener.
 */
public interface RewardListener {
}
