package app.ads3;

import java.io.IOException;

/**
 * A data source failed; reason is the error code.
 */
public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public DataSourceException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }

    public DataSourceException(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}
