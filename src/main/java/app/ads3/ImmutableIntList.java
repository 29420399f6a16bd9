package app.ads3;

import java.util.List;
import java.util.RandomAccess;

/** A {@link List} with {@link RandomAccess} that can be made immutable. */
public interface ImmutableIntList extends List, RandomAccess
{
	/** Makes this list immutable. */
	void makeImmutable ();

	/** Returns whether this list can be mutated. */
	boolean isMutable ();

	/** Returns a mutable copy of this list with the given capacity. */
	ImmutableIntList mutableCopyWithCapacity (int size);
}
