package app.ads3;

import app.coroutine.RecyclerViewDefaults;
import app.measurement2.MpegFrameHelper;
import app.util2.AppUtils;
import app.util2.ColorUtils;

/**
 * The parts ComponentBuilder builds a request's renderer component from. The graph that
 * AppComponent3 and StreamBuilder read from it is not written yet.
 */
public class AdRendererComponent {
    public final ServiceRegistry registry;
    public final AdViewProvider viewProvider;
    public final DelegatingCallback3 eventListener;
    public final RecyclerViewDefaults recyclerDefaults;
    public final ColorUtils colorUtils;
    public final AppUtils appUtils;
    public final MpegFrameHelper frameHelper;
    public final EventSets eventSets;
    public final ServiceContext context;
    public final EmptyHolder5 owner;
    public final OptionalString session;

    public AdRendererComponent(ServiceRegistry registry, AdViewProvider viewProvider, DelegatingCallback3 eventListener,
            RecyclerViewDefaults recyclerDefaults, ColorUtils colorUtils, AppUtils appUtils, MpegFrameHelper frameHelper,
            EventSets eventSets, ServiceContext context, EmptyHolder5 owner, OptionalString session) {
        this.registry = registry;
        this.viewProvider = viewProvider;
        this.eventListener = eventListener;
        this.recyclerDefaults = recyclerDefaults;
        this.colorUtils = colorUtils;
        this.appUtils = appUtils;
        this.frameHelper = frameHelper;
        this.eventSets = eventSets;
        this.context = context;
        this.owner = owner;
        this.session = session;
    }
}
