package ads.client;

/**
 * Marks what watches an ad's events: the ad's web view and the event logger. Users cast it back
 * to the type they need.
 */
public interface Observer {
}
