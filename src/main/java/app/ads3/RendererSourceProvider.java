package app.ads3;

/**
 * The type under which a render component takes its renderer source binding; get() gives the bound
 * value.
 */
public interface RendererSourceProvider extends Provider3 {
}
