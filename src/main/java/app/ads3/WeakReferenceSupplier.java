/*
 * Supplies the holder's WeakReference itself, not its referent, after passing it to
 * Preconditions.checkProvidesNotNull.
 */
package app.ads3;

import java.lang.ref.WeakReference;

public final class WeakReferenceSupplier implements ProviderContract
{
	public final ReferenceHolder source;

	public WeakReferenceSupplier (final ReferenceHolder source)
	{
		this.source = source;
	}

	@Override public final Object get ()
	{
		final WeakReference reference = source.reference;
		Preconditions.checkProvidesNotNull(reference);
		return reference;
	}
}
