package app.ads3;

/**
 * A session component: the registry and render component it was made from, with its request and
 * session modules.
 */
public final class AdSessionWrapper {
    public final ServiceRegistry registry;
    public final RenderComponent component;
    public final RequestModule module;
    public final SessionModule sessionModule;

    public AdSessionWrapper(ServiceRegistry registry, RenderComponent component, RequestModule module, SessionModule sessionModule) {
        this.registry = registry;
        this.component = component;
        this.module = module;
        this.sessionModule = sessionModule;
    }
}
