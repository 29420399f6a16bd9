package app.proto;

/** SharedAppServiceHolder's flags at their defaults. */
public final class AppConfigImpl implements AppConfig {
}
