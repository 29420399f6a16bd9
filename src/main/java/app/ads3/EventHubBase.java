package app.ads3;

/** Base of ListenerFanout, the hub that hands an ad's events on to its handlers. */
public abstract class EventHubBase {
}
