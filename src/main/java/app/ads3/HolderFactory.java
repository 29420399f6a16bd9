/*
 * Copies context, request info and extras from the ServiceContext into a new Settings2 on each
 * get(). The fields are copied as references.
 */
package app.ads3;

public final class HolderFactory implements ProviderContract {
	public final ServiceContext source;

	@Override
	public final Object get() {
		ServiceContext plugin = source;
		Settings2 settings = new Settings2();
		settings.context     = plugin.context;
		settings.requestInfo = plugin.requestInfo;
		settings.extras = plugin.extras;
		return settings;
	}

	public HolderFactory(ServiceContext source) {
		this.source = source;
	}
}
