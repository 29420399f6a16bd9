package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its dispatch binding; get() gives the bound value.
 */
public interface DispatchBinding extends Provider3 {
}
