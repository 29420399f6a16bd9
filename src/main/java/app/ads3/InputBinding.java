package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its input binding; get() gives the bound value.
 */
public interface InputBinding extends Provider3 {
}
