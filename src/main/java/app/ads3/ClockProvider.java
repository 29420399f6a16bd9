package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its clock binding; get() gives the bound value.
 */
public interface ClockProvider extends Provider3 {
}
