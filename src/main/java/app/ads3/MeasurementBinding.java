package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its measurement binding; get() gives the bound value.
 */
public interface MeasurementBinding extends Provider3 {
}
