/*
 * A Listener2 that holds a snapshot key, a value and a kind number. The two-argument constructor
 * uses kind 0, and the service constructor uses kind 3 with first left null. accept casts its
 * argument to PlayerEvents in both branches.
 */
package app.ads3;

public final class TaskCallbackWrapper implements Listener2 {
	public Object first;
	public final Object second;
	// Selects which callback variant this wrapper represents.
	public final int kind;

	public TaskCallbackWrapper(SnapshotKey snapshotKey, Object value, int index) {
		this.kind = index;
		this.first = snapshotKey;
		this.second = value;
	}

	public TaskCallbackWrapper(SnapshotKey snapshotKey, Object value) {
		this(snapshotKey, value, 0);
	}

	/**
	 * first stays null for this variant, and the service is kept in second.
	 */
	public TaskCallbackWrapper(app.measurement2.MainThreadService service) {
		this.kind = 3;
		this.second = service;
	}

	@Override
	public final void accept(Object obj) {
		switch (this.kind) {
			case 1: {
				PlayerEvents events = (PlayerEvents) obj;

				return;
			}
			default: {
				PlayerEvents events = (PlayerEvents) obj;

			}
		}
	}
}
