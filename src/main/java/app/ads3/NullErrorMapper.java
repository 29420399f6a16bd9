package app.ads3;

import app.util.FutureUtils;

/**
 * A stateless shared mapper. INSTANCE can be reused everywhere.
 */
public final class NullErrorMapper implements ResponseConverter
{
	public static final NullErrorMapper INSTANCE = new NullErrorMapper();

	public NullErrorMapper()
	{
	}

	// Any failure is turned into a future that completes with null.
	@Override public final ExecutionResult convert (final Object error)
	{
		return FutureUtils.immediateFuture(null);
	}
}
