/*
 * Assembles a new NativeAdRenderer from ten providers on every get call. Components, context,
 * collection and executor come from get calls. The size, view, web view, result supplier and
 * options are read directly from fields held by specific provider types. The factory provider is
 * passed through Providers.lazy instead of being called here.
 */
package app.ads3;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class SessionProvider implements ProviderContract {
    public final Provider3 componentsProvider;
    public final Provider3 contextProvider;
    public final Provider3 dataProvider;
    public final Provider3 executorProvider;
    public final Provider3 factoryProvider;
    public final Provider3 optionsProvider;
    public final Provider3 sizeProvider;
    public final Provider3 viewProvider;
    public final Provider3 webViewProvider;
    public final Provider3 collectionProvider;

    @Override
    public final NativeAdRenderer get() {
        // viewProvider and webViewProvider are accepted as plain Provider3 but must really be a
        // ViewProvider and a WebViewModule, or get fails with ClassCastException.
        AdComponents components = ((AdComponentsProvider) this.componentsProvider).get();
        Context context = (Context) this.contextProvider.get();
        SizeSpec size = ((StateSupplierAdapter) this.sizeProvider).source.size;
        Preconditions.checkNotNull(size);
        View view = ((ViewProvider) this.viewProvider).holder.view;
        Preconditions.checkNotNull(view);
        // The web view is the only field-read dependency passed on without a checkNotNull call.
        AdWebView webView = ((WebViewModule) this.webViewProvider).holder.webView;
        ResultSupplier3 resultSupplier = ((DataSupplier) this.dataProvider).holder.resultSupplier;
        Preconditions.checkNotNull(resultSupplier);
        ViewabilityTracker options = ((OptionsSupplier) this.optionsProvider).holder.options;
        Preconditions.checkNotNull(options);
        SetBackedCollection2 collection = (SetBackedCollection2) this.collectionProvider.get();
        LazyValue factory = Providers.lazy(this.factoryProvider);
        Executor executor = (Executor) this.executorProvider.get();
        return new NativeAdRenderer(components, context, size, view, webView, resultSupplier, options, collection, factory, executor);
    }

    public SessionProvider(AdComponentsProvider componentsProvider, Provider3 contextProvider, StateSupplierAdapter sizeProvider, Provider3 viewProvider, Provider3 webViewProvider, DataSupplier dataProvider, OptionsSupplier optionsProvider, Provider3 dumpSlotExecutorProvider, FactoryProvider nativeAdRendererInternalFactoryProvider, Provider3 executorProvider) {
        this.componentsProvider = componentsProvider;
        this.contextProvider = contextProvider;
        this.sizeProvider = sizeProvider;
        this.viewProvider = viewProvider;
        this.webViewProvider = webViewProvider;
        this.dataProvider = dataProvider;
        this.optionsProvider = optionsProvider;
        // The dumpSlotExecutorProvider argument becomes collectionProvider and
        // nativeAdRendererInternalFactoryProvider becomes factoryProvider.
        this.collectionProvider = dumpSlotExecutorProvider;
        this.factoryProvider = nativeAdRendererInternalFactoryProvider;
        this.executorProvider = executorProvider;
    }
}
