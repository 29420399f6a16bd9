/*
 * Listener holding a payload and a serializable tag; accept only casts its argument to
 * PlayerEvents, so other types throw ClassCastException.
 */
package app.ads3;

import java.io.Serializable;

public final class TypedPayload implements Listener2 {
	public final Object payload;
	public final Serializable tag;

	public TypedPayload(Object payload, Serializable tag) {
		this.payload = payload;
		this.tag = tag;
	}

	@Override
	public final void accept(Object value) {
		PlayerEvents events = (PlayerEvents) value;
	}
}
