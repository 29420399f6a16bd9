package ads;

/**
 * An ad error: its code, message and domain, and the error that caused it, if any.
 */
public class AdListener {
    public final int code;
    public final String message;
    public final String domain;
    public final AdListener cause;

    public AdListener(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdListener(int code, String message, String domain, AdListener cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    public AdListener getCause() {
        return cause;
    }

    /** This error as a parcel, with its cause one level down. */
    public ads.client.AdResponseParcel getResponse() {
        ads.client.AdResponseParcel causeParcel = cause == null ? null
                : new ads.client.AdResponseParcel(cause.code, cause.message, cause.domain, null, null);
        return new ads.client.AdResponseParcel(code, message, domain, causeParcel, null);
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + ", Cause: "
                + (cause == null ? "null" : cause.toString()) + " }";
    }
}
