package app.ads3;

/**
 * The type under which {@link ServiceRegistry} holds its timer binding; get() gives the bound value.
 */
public interface TimerSource extends Provider3 {
}
