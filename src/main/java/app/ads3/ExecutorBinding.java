package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its executor binding; get() gives the bound value.
 */
public interface ExecutorBinding extends Provider3 {
}
