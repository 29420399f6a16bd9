package app.ads3;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

/** Map of entry lists keyed by byte identifiers. */
public final class ByteKeyedIndex
{
	public final ConcurrentMap cache;
	public final KeyEntry serializer;
	public final KeysetAnnotations keyFactory;

	public ByteKeyedIndex(
		ConcurrentMap cache,
		KeyEntry serializer,
		KeysetAnnotations keyFactory,
		Class keyClass)
	{
		this.cache = cache;
		this.serializer = serializer;
		this.keyFactory = keyFactory;
	}

	/** Returns the entries stored under the given identifier, or an empty list. */
	public final List lookup(byte[] identifier)
	{
		// Keys are wrapped in ByteArrayKey. A missing key yields Collections.emptyList(), which is
		// immutable, so callers must not add to the result.
		List serializer = (List) cache.get(new ByteArrayKey(identifier));
		if (serializer != null)
			return serializer;
		return Collections.emptyList();
	}
}
