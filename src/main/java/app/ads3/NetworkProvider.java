package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its network binding; get() gives the bound value.
 */
public interface NetworkProvider extends Provider3 {
}
