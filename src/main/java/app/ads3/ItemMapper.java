/*
 * Builds a ViewAdComponents from the pieces held by a ServiceComponent; the obj argument is
 * ignored. apply pulls the ad request, ad response, ad unit id, token and sources from the
 * component's request and config holders. From these it assembles a MediationAdRequest and an
 * immutable collection of the settings keys plus an executor-bound key task, and wraps them all in
 * AdComponents. The view holder's fields and an AdConfigResponse built from the service holder
 * complete the result.
 */
package app.ads3;

import android.view.View;

public final class ItemMapper implements Transformer {
    public final AbstractLogBase component;

    public ItemMapper(AbstractLogBase component) {
        this.component = component;
    }

    /**
     * The constructor takes an AbstractLogBase, but apply casts it to ServiceComponent, so any
     * other subtype fails with ClassCastException. The request, response and executor values each
     * pass through Preconditions.checkProvidesNotNull before use.
     */
    @Override
    public final Object apply(Object obj) {
        ServiceComponent component = (ServiceComponent) this.component;
        Logger2 adRequest = (Logger2) component.requestHolder.adRequest;
        Preconditions.checkProvidesNotNull(adRequest);
        AdResponse adResponse = (AdResponse) component.requestHolder.adResponse;
        Preconditions.checkProvidesNotNull(adResponse);
        ListHolder2 listHolder = (ListHolder2) component.listSource.get();
        RoType roType = (RoType) component.roSource.get();
        AdSettings settings = component.configHolder.settingsHolder.settings;
        AdResponse adResponse2 = (AdResponse) component.requestHolder.adResponse;
        Preconditions.checkProvidesNotNull(adResponse2);
        String adUnitId = (String) component.requestHolder.adUnitId;
        RequestInfo req = (RequestInfo) component.configHolder.requestInfoSource.get();
        UpdatePayload updatePayload = component.requestHolder.getToken();
        String configString = (String) component.configHolder.stringSource.get();
        MediationAdRequest mediationAdRequest = new MediationAdRequest(adResponse2, adUnitId, req, updatePayload, configString);
        ListenerMux listenerMux = (ListenerMux) component.listenerMuxSource.get();
        int i = ImmutableCollectionBase.CAPACITY;
        // Capacity 2 matches the two entries added: the settings keys and the ExecutorTask that
        // pairs the key parameters with the default executor.
        ImmutableCollectionBuilder builder = new ImmutableCollectionBuilder(2);
        builder.add(component.configHolder.settingsHolder.keys);
        KeyParameters keyParameters = (KeyParameters) component.configHolder.keyParamsSource.get();
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        Preconditions.checkProvidesNotNull(executorKey);
        builder.addTask(new ExecutorTask(keyParameters, executorKey));
        ImmutableCollectionBase collection = builder.build();
        CollectionWrapper wrapper = new CollectionWrapper(collection);
        AdComponents components = new AdComponents(adRequest, adResponse, listHolder, roType, settings, mediationAdRequest, listenerMux, wrapper);
        // The view holder's visible and enabled flags feed the showLoadingIndicator and resumed
        // arguments, respectively.
        ViewHolderInfo viewInfo = component.viewHolderInfo;
        View view = viewInfo.view;
        AdWebView webView = viewInfo.presenter;
        SizeSpec sizeSpec = viewInfo.layoutState;
        int position = viewInfo.position;
        boolean showLoadingIndicator = viewInfo.visible;
        boolean resumed = viewInfo.enabled;
        EventLogger eventLogger = (EventLogger) component.serviceHolder.eventLoggerSource.get();
        Logger2 adRequest2 = (Logger2) component.requestHolder.adRequest;
        Preconditions.checkProvidesNotNull(adRequest2);
        AdContext adContext = (AdContext) component.serviceHolder.adContextSource.get();
        AdConfigResponse adConfigResponse = new AdConfigResponse(eventLogger, adRequest2, adContext);
        return new ViewAdComponents(components, view, webView, sizeSpec, position, showLoadingIndicator, resumed, adConfigResponse);
    }
}
