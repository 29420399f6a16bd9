/*
 * Builds a new ContextSettings on each get() from the current context and session version info.
 * Both come from the two providers given to the constructor.
 */
package app.ads3;

import android.content.Context;

public final class ContextProvider4 implements
		ProviderContract {
	public final Provider3 settingsProvider;
	public final Provider3  contextProvider;

	@Override
	public final ContextSettings get() {
		// These casts match the concrete types the constructor accepts.
		Context           context = ((ContextProvider2)contextProvider).getContext2();
		VersionInfo session = ((SessionProvider2)settingsProvider).getSession();
		return new ContextSettings(context, session);
	}

	public ContextProvider4(
			 ContextProvider2  contextProvider,
			SessionProvider2 settingsProvider) {
		this.contextProvider         = contextProvider;
		this.settingsProvider = settingsProvider;
	}
}
