/*
 * Tells whether a throwable is an ErrnoException whose errno is EACCES; any other throwable, null
 * included, yields false.
 */
package app.ads3;

import android.system.ErrnoException;
import android.system.OsConstants;

public final class PermissionErrors {
	public static boolean isPermissionDenied(Throwable error) {
		return isEaccess(error);
	}

	private static boolean isEaccess(Throwable error) {
		if (error instanceof ErrnoException) {
			if (((ErrnoException) error).errno == OsConstants.EACCES) {
				return true;
			}
		}
		return false;
	}
}
