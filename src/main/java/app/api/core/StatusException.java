/*
 * Wraps a Status in a checked exception; a null status message becomes empty, so a code of 8 with
 * no message gives "8: ".
 */
package app.api.core;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
	@Deprecated
    public final Status status;

    public StatusException(Status status) {
        // Message is "<status code>: <status message>"
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
		this.status = status;
    }

}
