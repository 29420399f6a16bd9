/*
 * An immutable value object of ten fields whose equality and hash cover all ten. The fields are
 * two Timelines, two TimedValue2s, two ints and four longs. It can serve as a map key as long as
 * the referenced objects do not change in ways that alter their own equality.
 */
package app.ads3;

import java.util.Arrays;

public final class SnapshotKey {
	public final		   long		  startTimeMillis;
	public final Timeline		 primaryKey;
	public final		   int		 priority;
	public final       TimedValue2        payload;
	public final		   long		  endTimeMillis;
	public final Timeline		 secondaryKey;
	public final		   int		 mode;
	public final        TimedValue2	  extras;
	public final		   long		  lastAccessMillis;
	public final		   long		  sequence;

	public SnapshotKey(
			 long		    startTimeMillis,
			Timeline		  primaryKey,
			 int		  priority,
			TimedValue2         payload,
			 long		    endTimeMillis,
			Timeline		  secondaryKey,
			 int		   mode,
			TimedValue2	   extras,
			 long		    lastAccessMillis,
			 long		    sequence
	) {
		this.startTimeMillis   = startTimeMillis;
		this.primaryKey      = primaryKey;
		this.priority = priority;
		this.payload       = payload;
		this.endTimeMillis     = endTimeMillis;
		this.secondaryKey = secondaryKey;
		this.mode    = mode;
		this.extras  = extras;
		this.lastAccessMillis  = lastAccessMillis;
		this.sequence          = sequence;
	}

	@Override
	public final int hashCode() {
		// The primitives are boxed into an array. The hash covers the same ten fields that equals
		// compares, in constructor order.
		return Arrays.hashCode(new Object[] {
				startTimeMillis,
				primaryKey,
				priority,
				payload,
				endTimeMillis,
				secondaryKey,
				mode,
				extras,
				lastAccessMillis,
				sequence
		});
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		// The class is final, so comparing classes behaves like an instanceof check. A null
		// argument returns false.
		if (o == null || getClass() != o.getClass())
			return false;
		SnapshotKey t = (SnapshotKey) o;
		// The numeric fields come first. Because && short-circuits, a mismatch there returns
		// before any Check.equal call.
		return
			   startTimeMillis      == t.startTimeMillis &&
				   priority      == t.priority &&
			       endTimeMillis    == t.endTimeMillis&&
				   mode    == t.mode &&
				   lastAccessMillis == t.lastAccessMillis &&
				   sequence         == t.sequence &&
				   Check.equal(primaryKey,       t.primaryKey) &&
				   Check.equal(payload,          t.payload) &&
				   Check.equal(secondaryKey, t.secondaryKey) &&
				   Check.equal(extras,           t.extras);
	}
}
