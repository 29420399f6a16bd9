package app.runtime;

/** Told how the scheduling of a dispatched event ended. */
public interface ScheduleCallback {
  /** Called with null once the event is stored and scheduled, else with the error that stopped it. */
  void onSchedule(Exception error);
}
