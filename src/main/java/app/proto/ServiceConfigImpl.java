package app.proto;

/** SharedServiceHolder's flags at their defaults. */
public final class ServiceConfigImpl implements ServiceConfig {
}
