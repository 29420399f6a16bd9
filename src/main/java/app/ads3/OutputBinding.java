package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its output binding; get() gives the bound value.
 */
public interface OutputBinding extends Provider3 {
}
