package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its SDK info binding; get() gives the bound value.
 */
public interface SdkSource extends Provider3 {
}
