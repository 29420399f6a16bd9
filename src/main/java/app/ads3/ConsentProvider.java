package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its consent store binding; get() gives the bound value.
 */
public interface ConsentProvider extends Provider3 {
}
