package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its database binding; get() gives the bound value.
 */
public interface DatabaseProvider extends Provider3 {
}
