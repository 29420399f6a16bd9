package app.ads3;

import ads.client.AdResponseParcel;

/**
 * Turns the failure of an ad load into the error response its listeners get: an AdError keeps its
 * code, any other failure is code 0 (internal error).
 */
public final class ErrorMapper {
    public final AdResponseParcel map(Throwable error) {
        int errorCode = error instanceof AdError ? ((AdError) error).errorCode : 0;
        return new AdResponseParcel(errorCode, error.getMessage(), null, null, null);
    }
}
