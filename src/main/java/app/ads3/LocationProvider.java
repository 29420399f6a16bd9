package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its location binding; get() gives the bound value.
 */
public interface LocationProvider extends Provider3 {
}
