package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its preferences and web view bindings; get()
 * gives the bound value.
 */
public interface PreferenceProvider extends Provider<Object> {
}
