package app.ads3;

/** Gives the scheduled executor that an ad service component's loops run on. */
public interface DefaultScheduler extends Provider3 {
}
