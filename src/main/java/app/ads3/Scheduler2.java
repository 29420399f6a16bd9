package app.ads3;

/** Schedules its own work when asked. */
public interface Scheduler2 {
    void schedule();
}
