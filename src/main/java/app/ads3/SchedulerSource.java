package app.ads3;

/** Gives the scheduled executor that the app open renderer times its work with. */
public interface SchedulerSource extends Provider3 {
}
