/*
 * Holds a boolean outcome and optional Throwable cause, plus shared true and false instances.
 */
package app.ads3;

import javax.annotation.CheckForNull;

public final class AdResult {
	@CheckForNull
	public static AdResult FALSE_INSTANCE;
	@CheckForNull
	public static AdResult TRUE_INSTANCE;
	public final boolean value;
	@CheckForNull
	public final Throwable cause;

	static {
		// Under Locks.DEBUG both shared instances stay null, so readers of them must handle null.
		if (Locks.DEBUG) {
			FALSE_INSTANCE = null;
			TRUE_INSTANCE = null;
		} else {
			FALSE_INSTANCE = new AdResult(null, false);
			TRUE_INSTANCE = new AdResult(null, true);
		}
	}

	public AdResult(@CheckForNull Throwable th, boolean z) {
		this.value = z;
		this.cause = th;
	}
}
