package ads.client;

import app.ads3.AdRequestParcel;
import app.ads3.VersionInfo;
import app.parcel.ParcelReader;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;


public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String sourceParcel = null;
        AdResponseParcel adResponseParcel = null;
        Bundle bundle = null;
        String agentParcel = null;
        String hintParcel = null;
        String eventIdParcel = null;
        String tagForChildHint = null;
        long requestIdParcel = 0L;
        VersionInfo versionInfo = null;
        ApplicationInfo applicationInfo = null;
        String packageName = null;
        List signals = null;
        PackageInfo packageInfo = null;
        String adId = null;
        String sdkVersion = null;
        boolean debugMode = false;
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            switch ((char) fieldId) {
                case '\u0001' /*1*/:
                    sourceParcel = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\u0002' /*2*/:
                    requestIdParcel = ParcelReader.readLong(parcel, fieldId);
                    break;
                case '\u0003' /*3*/:
                    adResponseParcel = ParcelReader.readParcelable(parcel, fieldId, AdResponseParcel.CREATOR);
                    break;
                case '\u0004' /*4*/:
                    bundle = ParcelReader.readBundle(parcel, fieldId);
                    break;
                case '\u0005' /*5*/:
                    eventIdParcel = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\u0006' /*6*/:
                    hintParcel = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\u0007' /*7*/:
                    agentParcel = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\b' /*8*/:
                    tagForChildHint = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\t' /*9*/:
                    versionInfo = ParcelReader.readParcelable(parcel, fieldId, VersionInfo.CREATOR);
                    break;
                case '\n' /*10*/:
                    applicationInfo = ParcelReader.readParcelable(parcel, fieldId, ApplicationInfo.CREATOR);
                    break;
                case '\u000b' /*11*/:
                    packageName = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\f' /*12*/:
                    signals = ParcelReader.readStringList(parcel, fieldId);
                    break;
                case '\r' /*13*/:
                    packageInfo = ParcelReader.readParcelable(parcel, fieldId, PackageInfo.CREATOR);
                    break;
                case '\u000e' /*14*/:
                    adId = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\u000f' /*15*/:
                    sdkVersion = ParcelReader.readString(parcel, fieldId);
                    break;
                case '\u0010' /*16*/:
                    debugMode = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        ParcelReader.enforceEnd(parcel, end);
        // Only the signals form carries version info.
        if (versionInfo != null) {
            return new AdRequestParcel(bundle, versionInfo, applicationInfo, packageName, signals, packageInfo, adId, sdkVersion, null, null, debugMode);
        }
        return new AdRequestParcel(sourceParcel, requestIdParcel, adResponseParcel, bundle, eventIdParcel, hintParcel, agentParcel, tagForChildHint);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
