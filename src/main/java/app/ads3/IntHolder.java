/*
 * Supplies a mutable int: 2 by default, and -1 whatever the int constructor is given.
 */
package app.ads3;

public final class IntHolder implements ValueSupplier6
{
	public int value;
	@Override public final Object get()
	{
		return this.value;
	}
	
	public IntHolder()
	{
		this.value = 2;
	}
	
	public IntHolder(int ignored)
	{
this.value =-1;
	}
}
