package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its handler binding; get() gives the bound value.
 */
public interface HandlerProvider extends Provider3 {
}
