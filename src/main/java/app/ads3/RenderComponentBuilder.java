package app.ads3;

import app.coroutine.RecyclerViewDefaults;
import app.measurement2.MpegFrameHelper;
import app.util2.AppUtils;
import app.util2.ColorUtils;

/**
 * Collects what one banner load's render component is made from; build makes the component over
 * the registry it was created with.
 */
public final class RenderComponentBuilder {
    public final ServiceRegistry appComponent;
    public EventSets staticProvider;
    public ServiceContext pageProvider;
    public KeccakEngine pipelineProvider;
    public StaticProvider finalProvider;
    public BannerProvider defaultProvider;
    public AdViewProvider extendsProvider;

    public RenderComponentBuilder(ServiceRegistry serviceRegistry) {
        this.appComponent = serviceRegistry;
    }

    /**
     * Fails on the first unset part. Each build creates new helper instances; the empty holder and
     * the optional string are not given here and stay null.
     */
    public final RenderComponent build() {
        Preconditions.checkFieldSet(EventSets.class, this.staticProvider);
        Preconditions.checkFieldSet(ServiceContext.class, this.pageProvider);
        Preconditions.checkFieldSet(KeccakEngine.class, this.pipelineProvider);
        Preconditions.checkFieldSet(StaticProvider.class, this.finalProvider);
        Preconditions.checkFieldSet(BannerProvider.class, this.defaultProvider);
        Preconditions.checkFieldSet(AdViewProvider.class, this.extendsProvider);
        return new RenderComponent(this.appComponent, this.extendsProvider, this.finalProvider, new RecyclerViewDefaults(), new ColorUtils(), new AppUtils(), new MpegFrameHelper(),
                this.staticProvider, this.pageProvider, this.pipelineProvider, this.defaultProvider, null, null);
    }
}
