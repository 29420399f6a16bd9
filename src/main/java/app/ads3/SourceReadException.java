package app.ads3;

/**
 * A data source failed to read, with its reason code; a failed HTTP exchange also gives a
 * message and the type of the step that failed (0 when none is named).
 */
public class SourceReadException extends DataSourceException {
    public final int type;

    public SourceReadException(int reason) {
        this(null, reason, 0);
    }

    public SourceReadException(String message, java.io.IOException cause, int reason, int type) {
        super(message, cause, reason);
        this.type = type;
    }

    public SourceReadException(String message, int reason, int type) {
        super(message, reason);
        this.type = type;
    }
}
