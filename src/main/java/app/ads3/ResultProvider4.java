/*
 * Returns the wrapper's current value as an AdResponse, failing the non-null check when it is
 * null; get just delegates.
 */
package app.ads3;

public class ResultProvider4 implements ProviderContract
{
	public final AdRequestWrapper source;
	@Override public final Object get()
	{
		return getResult();
	}
	public final AdResponse getResult()
	{AdResponse response = (AdResponse) this.source.value;
	Preconditions.checkProvidesNotNull(response);return response;}
	
	public ResultProvider4(AdRequestWrapper source)
	{
		this.source = source;
	}
}
