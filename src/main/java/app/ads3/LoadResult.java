/*
 * Immutable pair of a loaded payload and an error parcel; the error may be null.
 */
package app.ads3;

import javax.annotation.Nullable;

public final class LoadResult {
    @Nullable
    public final AdRequestParcel error;
    public final LoadedPayload result;

    public LoadResult(LoadedPayload loadedPayload, @Nullable AdRequestParcel adRequestParcel) {
        this.result = loadedPayload;
        this.error = adRequestParcel;
    }
}
