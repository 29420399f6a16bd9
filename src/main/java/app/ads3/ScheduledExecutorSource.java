package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its scheduled executor binding; get() gives the bound value.
 */
public interface ScheduledExecutorSource extends Provider3 {
}
