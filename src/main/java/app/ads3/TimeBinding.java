package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its time binding; get() gives the bound value.
 */
public interface TimeBinding extends Provider3 {
}
