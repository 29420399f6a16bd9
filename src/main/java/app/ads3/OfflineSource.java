package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its offline store binding; get() gives the bound value.
 */
public interface OfflineSource extends Provider3 {
}
