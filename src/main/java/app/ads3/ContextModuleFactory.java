/*
 * Provider that assembles a new ContextModule on each get call from eighteen injected providers.
 * Construction only stores them, and nothing is resolved until get runs. Most are resolved by
 * calling get. The config, JSON and session holder are read straight from fields of their concrete
 * provider classes and checked with Preconditions.checkProvidesNotNull. The holder, result,
 * session and request values come from named accessor methods.
 */
package app.ads3;

import android.content.Context;

import q4.AdResult;

import org.json.JSONObject;

public final class ContextModuleFactory implements ProviderContract {
	public final Provider3 contextProvider;
	public final Provider3 configWrapper;
	public final Provider3 jsonProvider;
	public final Provider3 tokenProvider;
	public final Provider3 urlProvider;
	public final Provider3 signalsProvider;
	public final Provider3 ownerProvider;
	public final Provider3 listenerProvider;
	public final Provider3 resultProvider;
	public final Provider3 holderProvider;
	public final Provider3 sessionProvider;
	public final Provider3 threadProvider;
	public final Provider3 clickProvider;
	public final Provider3 viewProvider;
	public final Provider3 adResultProvider;
	public final Provider3 oneShotProvider;
	public final Provider3 setProvider;
	public final Provider3 requestProvider;

	/**
	 * Parameter order differs from both the field order and the ContextModule argument order in
	 * get, so a new dependency must be wired correctly in all three places.
	 */
	public ContextModuleFactory(Provider3 contextProvider, ConfigWrapper configWrapper, Provider3 jsonProvider, OwnerProvider ownerProvider, Provider3 holderProvider, Provider3 tokenProvider, Provider3 oneShotProvider, Provider3 setProvider, Provider3 listenerProvider, Provider3 resultProvider, SessionProvider2 sessionProvider, DataSource requestProvider, Provider3 threadProvider, Provider3 clickProvider, Provider3 adResultProvider, Provider3 viewProvider, Provider3 urlProvider, Provider3 signalsProvider) {
		this.contextProvider = contextProvider;
		this.configWrapper = configWrapper;
		this.jsonProvider = jsonProvider;
		this.ownerProvider = ownerProvider;
		this.holderProvider = holderProvider;
		this.tokenProvider = tokenProvider;
		this.oneShotProvider = oneShotProvider;
		this.setProvider = setProvider;
		this.listenerProvider = listenerProvider;
		this.resultProvider = resultProvider;
		this.sessionProvider = sessionProvider;
		this.requestProvider = requestProvider;
		this.threadProvider = threadProvider;
		this.clickProvider = clickProvider;
		this.adResultProvider = adResultProvider;
		this.viewProvider = viewProvider;
		this.urlProvider = urlProvider;
		this.signalsProvider = signalsProvider;
	}

	@Override
	public final Object get() {
		// Arguments must follow ContextModule's constructor order. The casts assume jsonProvider
		// is a JsonSupplier, holderProvider a HolderProvider and resultProvider a ResultProvider4.
		// Any other Provider3 type fails here with ClassCastException rather than at construction.
		return new ContextModule((Context) this.contextProvider.get(), Preconditions.checkProvidesNotNull((Config) ((ConfigWrapper) this.configWrapper).box.config), Preconditions.checkProvidesNotNull((JSONObject) ((JsonSupplier) this.jsonProvider).source.json), Preconditions.checkProvidesNotNull((AdSessionHolder) ((OwnerProvider) this.ownerProvider).owner.session), ((HolderProvider) this.holderProvider).getValue(), (TokenHolder) this.tokenProvider.get(), (OneShotSet) this.oneShotProvider.get(), (SetDelegate) this.setProvider.get(), (CompositeListener) this.listenerProvider.get(), ((ResultProvider4) this.resultProvider).getResult(), ((SessionProvider2) this.sessionProvider).getSession(), ((DataSource) this.requestProvider).getRequestInfo(), (ThreadPool) this.threadProvider.get(), (ClickTracker) this.clickProvider.get(), (AdResult) this.adResultProvider.get(), (ViewTracker2) this.viewProvider.get(), (UrlSink) this.urlProvider.get(), (SignalsResult) this.signalsProvider.get());
	}
}
