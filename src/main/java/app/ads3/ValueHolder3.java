/*
 * Supplies one SyncAdapter fixed at construction; get returns that same object.
 */
package app.ads3;

public final class ValueHolder3 implements ValueSupplier6
{
	public final SyncAdapter value;
	@Override public final Object get()
	{
		return this.value;
	}
	
	public ValueHolder3(SyncAdapter value)
	{
		this.value = value;
	}
}
