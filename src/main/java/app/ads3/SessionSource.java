package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its session binding; get() gives the bound value.
 */
public interface SessionSource extends Provider3 {
}
