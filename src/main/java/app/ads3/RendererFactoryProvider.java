package app.ads3;

/**
 * The type under which a render component takes its renderer factories binding; get() gives the
 * bound value.
 */
public interface RendererFactoryProvider extends Provider3 {
}
