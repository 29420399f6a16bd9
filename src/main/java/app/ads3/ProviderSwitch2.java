/*
 * Builds one of three objects chosen by kind, and firstProvider must match the cast that kind
 * applies. Kind 0 expects it to supply an AdEventListener, kind 1 expects a UnionSetSupplier, and
 * any other kind expects a ContextProviderFactory.
 */
package app.ads3;

import android.content.Context;

import java.util.Set;

import q4.AdResult;

public final class ProviderSwitch2 implements ProviderContract
{
	public final Provider3 firstProvider;
	public final Provider3 secondProvider;
	public final int kind;
	@Override public final Object get()
	{
		switch(kind)
		{
			case 0:{AdEventListener listener = (AdEventListener) this.firstProvider
			.get();
		ExecutorKey executorKey = ThreadPools.defaultExecutor;
		Preconditions.checkProvidesNotNull(executorKey);
		return new ExecutorTask(listener, executorKey);}
			case 1:
			{
				// Kind 1 pairs the union set with the request map from secondProvider in a
				// ListenerSetSource.
				Set set = ((UnionSetSupplier) this.firstProvider).get();
				RequestMap requestParcel = (RequestMap) this.secondProvider.get();
				return new ListenerSetSource(set, requestParcel);
			}
			default:{
				ContextProviderFactory module = (ContextProviderFactory) this.firstProvider;
				ExecutorKey key = ThreadPools.defaultExecutor;
				Preconditions.checkProvidesNotNull(key);

				Context context = ((ContextProvider2) module.provider)
					.getContext2();
				ContextTaskProvider2 resumption = new ContextTaskProvider2(context, key);

				AdResult o = (AdResult) secondProvider.get();
				// The expiry is read from DeviceInfoConfig.EXPIRY_MS on every call, and the
				// context task uses the default executor key.
				return new ExpiringSupplier(resumption, (Long) DeviceInfoConfig.EXPIRY_MS.get(), o);
			}
		}
	}
	
	public ProviderSwitch2(Provider3 objectSupplier,
			Provider3 mapProvider, int kind)
	{
		this.kind = kind;
		this.firstProvider = objectSupplier;
		this.secondProvider = mapProvider;
	}
}
