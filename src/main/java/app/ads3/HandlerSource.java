package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its main-thread handler binding; get() gives the bound value.
 */
public interface HandlerSource extends Provider3 {
}
