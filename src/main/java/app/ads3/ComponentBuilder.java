/*
 * Builder for an AdRendererComponent. Fields are set through the constructors and the withOwner
 * and withSession methods, and build checks the required ones and passes them on together with
 * fresh helper objects.
 */
package app.ads3;

import collection.ListMap;
import app.measurement2.MpegFrameHelper;
import app.util2.AppUtils;
import app.util2.ColorUtils;

public final class ComponentBuilder implements ComponentBuilderApi {
    public Object adListener;
    public Object appComponent;
    public Object appEventListener;
    public Object owner;
    public Object playerListener;
    public Object session;
    public Object sessionListener;

    /**
     * The no-argument form starts appEventListener and playerListener as empty ListMaps and leaves
     * appComponent null.
     */
    public ComponentBuilder() {
        this.appEventListener = new ListMap<>();
        this.playerListener = new ListMap<>();
    }

    public ComponentBuilder(ServiceRegistry serviceRegistry) {
        this.appComponent = serviceRegistry;
    }

    /**
     * sessionListener, adListener, appEventListener and playerListener go through
     * Preconditions.checkFieldSet in that order before use. appComponent, owner and session are
     * passed on unchecked. Each call makes new RecyclerViewDefaults, ColorUtils, AppUtils and
     * MpegFrameHelper objects.
     */
    @Override
    public final AdRendererComponent build() {
        Preconditions.checkFieldSet(EventSets.class, (EventSets) this.sessionListener);
        Preconditions.checkFieldSet(ServiceContext.class, (ServiceContext) this.adListener);
        Preconditions.checkFieldSet(DelegatingCallback3.class, (DelegatingCallback3) this.appEventListener);
        Preconditions.checkFieldSet(AdViewProvider.class, (AdViewProvider) this.playerListener);
        return new AdRendererComponent((ServiceRegistry) this.appComponent, (AdViewProvider) this.playerListener, (DelegatingCallback3) this.appEventListener, new app.coroutine.RecyclerViewDefaults(), new ColorUtils(), new AppUtils(), new MpegFrameHelper(), (EventSets) this.sessionListener, (ServiceContext) this.adListener, (EmptyHolder5) this.owner, (OptionalString) this.session);
    }

    @Override
    public final ComponentBuilderApi withOwner(EmptyHolder5 emptyHolder5) {
        this.owner = emptyHolder5;
        return this;
    }

    @Override
    public final ComponentBuilderApi withSession(OptionalString optionalString) {
        this.session = optionalString;
        return this;
    }
}
