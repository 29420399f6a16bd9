package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its scheduler binding; get() gives the bound value.
 */
public interface SchedulerBinding extends Provider3 {
}
