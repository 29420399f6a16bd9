package app.runtime;

/** Told how the scheduling of a dispatched event ended. */
public interface ScheduleCallback {
}
