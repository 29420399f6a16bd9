/*
 * A final StatusException whose message comes from the given Status.
 */
package app.api.core;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends StatusException {
    public ApiStatusException(Status status) {
        super(status);
    }
}
