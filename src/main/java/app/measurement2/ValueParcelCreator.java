package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;


public final class ValueParcelCreator implements Parcelable.Creator<ParcelableConfig> {
    @Override
    public ParcelableConfig createFromParcel(Parcel source) {
        int end = ParcelReader.readHeader(source);

        String type = null;
        String username = null;
        String domain = null;
        String originKey = null;
        long creationTime = 0L;
        long countValue = 0L;
        String appId = null;
        boolean good = true;
        boolean defaultParser = false;
        long counter = -2147483648L;
        String language = null;
        long startTime = 0L;
        long sessionId = 0L;
        int stateId = 0;
        boolean enabled = true;
        boolean loginStatus = false;
        String userName = null;
        Boolean isCrashlyticsEnable = null;
        long versionNum = 0L;
        ArrayList<String> groupId = null;
        String firmware = null;
        String sdkVersion = "";
        String appCurrentVersion = "";
        String appUpgradeVersion = null;

        while (source.dataPosition() < end) {
            int field = source.readInt();
            switch ((char) field) {
                case '\u0002':
                    type = ParcelReader.readStringField(source, field);
                    break;
                case '\u0003':
                    username = ParcelReader.readStringField(source, field);
                    break;
                case '\u0004':
                    domain = ParcelReader.readStringField(source, field);
                    break;
                case '\u0005':
                    originKey = ParcelReader.readStringField(source, field);
                    break;
                case '\u0006':
                    creationTime = ParcelReader.readLongField(source, field);
                    break;
                case '\u0007':
                    countValue = ParcelReader.readLongField(source, field);
                    break;
                case '\b':
                    appId = ParcelReader.readStringField(source, field);
                    break;
                case '\t':
                    good = ParcelReader.readBooleanField(source, field);
                    break;
                case '\n':
                    defaultParser = ParcelReader.readBooleanField(source, field);
                    break;
                case '\u000b':
                    counter = ParcelReader.readLongField(source, field);
                    break;
                case '\f':
                    language = ParcelReader.readStringField(source, field);
                    break;
                case '\r':
                    startTime = ParcelReader.readLongField(source, field);
                    break;
                case '\u000e':
                    sessionId = ParcelReader.readLongField(source, field);
                    break;
                case '\u000f':
                    stateId = ParcelReader.readIntField(source, field);
                    break;
                case '\u0010':
                    enabled = ParcelReader.readBooleanField(source, field);
                    break;
                case '\u0012':
                    loginStatus = ParcelReader.readBooleanField(source, field);
                    break;
                case '\u0013':
                    userName = ParcelReader.readStringField(source, field);
                    break;
                case '\u0015':
                    int sizeInfo = ParcelReader.readSize(source, field);
                    if (sizeInfo == 0) {
                        isCrashlyticsEnable = null;
                    } else {
                        ParcelReader.validateObjectSize(source, sizeInfo, 4);
                        int flag = source.readInt();
                        isCrashlyticsEnable = (flag != 0);
                    }
                    break;
                case '\u0016':
                    versionNum = ParcelReader.readLongField(source, field);
                    break;
                case '\u0017':
                    groupId = ParcelReader.readStringList(source, field);
                    break;
                case '\u0018':
                    firmware = ParcelReader.readStringField(source, field);
                    break;
                case '\u0019':
                    sdkVersion = ParcelReader.readStringField(source, field);
                    break;
                case '\u001a':
                    appCurrentVersion = ParcelReader.readStringField(source, field);
                    break;
                case '\u001b':
                    appUpgradeVersion = ParcelReader.readStringField(source, field);
                    break;
                default:
                    ParcelReader.skipUnknownField(source, field);
                    break;
            }
        }

        ParcelReader.skipToEnd(source, end);

        return new ParcelableConfig(type, username, domain, originKey, creationTime, countValue, appId, good, defaultParser, counter, language, startTime, sessionId, stateId, enabled, loginStatus, userName, isCrashlyticsEnable, versionNum, groupId, firmware, sdkVersion, appCurrentVersion, appUpgradeVersion);
    }

    @Override
    public ParcelableConfig[] newArray(int size) {
        return new ParcelableConfig[size];
    }
}
