package app.ads3;

import ads.client.ParcelableItemA;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;
import ads.client.AdRequest;

/**
 * What a signal generator is asked for: the ad unit (null when only a format is asked for), the
 * format's name, the ad size and the ad request. It crosses the binder as tagged fields 1 to 4,
 * the layout ConfigParcelCreator reads.
 */
public final class SignalRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConfigParcelCreator();

    public final String adUnitId;
    public final String format;
    public final ParcelableItemA adSize;
    public final AdRequest adRequest;

    public SignalRequest(String adUnitId, String format, ParcelableItemA adSize, AdRequest adRequest) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.adSize = adSize;
        this.adRequest = adRequest;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeString(parcel, 1, adUnitId);
        ParcelUtils.writeString(parcel, 2, format);
        ParcelUtils.writeParcelable(parcel, 3, adSize, flags);
        ParcelUtils.writeParcelable(parcel, 4, adRequest, flags);
        ParcelUtils.endLengthPrefix(parcel, header);
    }
}
