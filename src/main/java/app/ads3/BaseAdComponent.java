package app.ads3;

/**
 * A banner's render component as its users see it: it makes request and session components and
 * gives the renderer loader and the adapter registry of its graph.
 */
public abstract class BaseAdComponent {
    public abstract AdRequestWrapper requestComponent(RequestModule module, RequestParams params);

    public abstract RendererLoader rendererLoader();

    public abstract AdSessionWrapper sessionComponent(RequestModule module, SessionModule sessionModule);

    public abstract AdapterRegistry adapterRegistry();
}
