package app.api.core;

import com.google.android.gms.common.api.Status;

/**
 * A result object that contains a status code.
 */
public interface Result {
    /**
     * Implementations report success or failure through this Status.
     */
    Status getStatus();
}
