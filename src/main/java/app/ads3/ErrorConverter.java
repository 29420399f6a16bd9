package app.ads3;

import ads.client.AdResponseParcel;

/** A failure as the error parcel a client is told: an AdError keeps its code, anything else is an internal error (0). */
public final class ErrorConverter {
    private ErrorConverter() {
    }

    public static AdResponseParcel toParcel(Throwable t) {
        if (t instanceof AdError) {
            return new AdResponseParcel(((AdError) t).errorCode, t.getMessage() == null ? "" : t.getMessage(), "", null, null);
        }
        return new AdResponseParcel(0, "Internal error.", "", null, null);
    }
}
