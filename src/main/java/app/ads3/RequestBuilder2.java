/*
 * Collects the inputs for a RenderHost and builds it. Configuration and listener are set through
 * chained setters that return this, while dataSource and networkSource must already be assigned
 * before build(). build() checks both required fields first, then passes fresh helper objects to
 * each RenderHost it creates.
 */
package app.ads3;

import app.coroutine.RecyclerViewDefaults;
import app.measurement2.MpegFrameHelper;
import app.util2.AppUtils;
import app.util2.ColorUtils;

public final class RequestBuilder2 implements RequestBuilderContract {
    public EmptyHolder5 configuration;
    public OptionalString listener;
    public EventSets dataSource;
    public ServiceContext networkSource;
    public final ServiceRegistry serviceFactory;

    public RequestBuilder2(ServiceRegistry serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    @Override
    public final RequestBuilderContract setConfiguration(EmptyHolder5 optionalError) {
        this.configuration = optionalError;
        return this;
    }

    @Override
    public final RequestBuilderContract setListener(OptionalString optionalLongProvider) {
        this.listener = optionalLongProvider;
        return this;
    }

    @Override
    public final Object build() {
        // Only these two fields are checked, so configuration and listener may reach RenderHost as
        // null.
        Preconditions.checkFieldSet(EventSets.class, this.dataSource);
        Preconditions.checkFieldSet(ServiceContext.class, this.networkSource);
        return new RenderHost(this.serviceFactory, new RecyclerViewDefaults(), new ColorUtils(), new AppUtils(), new MpegFrameHelper(), this.dataSource, this.networkSource, this.configuration, this.listener);
    }
}
