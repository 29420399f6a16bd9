package app.api.core;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
	@Deprecated
    public final Status status;

    /**
     * The status must not be null, because its fields are read at once to build the message.
     */
    public StatusException(Status status) {
        // Message is "<status code>: <status message>"
        super(status.public__3 + ": " + (status.return__3 != null ? status.return__3 : ""));
		this.status = status;
    }

}
