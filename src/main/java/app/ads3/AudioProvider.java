package app.ads3;

/**
 * The type under which a render component takes its audio binding; get() gives the bound value.
 */
public interface AudioProvider extends Provider3 {
}
