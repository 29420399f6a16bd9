package app.ads3;

/**
 * The type under which a render component takes its resolver binding; get() gives the bound value.
 */
public interface ResolverProvider extends Provider3 {
}
