package app.ads3;

/**
 * The service configuration a render component is built with; its config reader hands it on.
 */
public final class ServiceConfig {
}
