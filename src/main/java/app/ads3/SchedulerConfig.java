package app.ads3;

/**
 * The scheduler configuration a render component is built with; its scheduler holder and the
 * renderer settings hand it on.
 */
public final class SchedulerConfig {
}
