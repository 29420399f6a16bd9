package app.ads3;

/** A failure of the loaded signals program, with the code it is logged under. */
public final class SignalException extends Exception {
    public final int errorCode;

    public SignalException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
