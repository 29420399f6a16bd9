/*
 * Holds a fixed set of app and event settings and writes them to an Android Parcel as numbered
 * slots inside one length-prefixed block. The first constructor builds new values: it checks
 * appId, turns an empty appInstanceId into null, and fixes timeToLive at 0 and packageName at
 * null. The second takes every field in slot order and copies each as given. Reading back goes
 * through CREATOR.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import Constants.ParcelUtils;

import app.ads3.Preconditions;
import app.parcel.ParcelBase;

public final class ParcelableConfig extends ParcelBase {
    /**
     * Android rebuilds instances from a Parcel through this creator, so the slot numbers used in
     * writeToParcel must match what it reads.
     */
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ValueParcelCreator();
    public final boolean enabled;
    public final boolean debugEnabled;
    public final String eventName;
    /**
     * The first constructor always stores 0 here, yet the value is still written to slot 13.
     */
    @Deprecated
    public final long timeToLive;
    public final long creationTime;
    public final int sampleRate;
    public final boolean active;
    public final boolean trusted;
    public final String valueType;
    public final Boolean isDefault;
    public final List filters;
    public final String packageName;
    public final String appId;
    public final String appInstanceId;
    public final String appVersion;
    public final String osVersion;
    public final String extraA;
    public final String extraB;
    public final String extraC;
    public final String originName;
    public final long sessionStartTime;
    public final long triggerTime;

    public final long lastOpenTime;
    public final long firstOpenTime;

    public ParcelableConfig(String appId, String appInstanceId, String appVersion, long sessionStartTime, String osVersion, long firstOpenTime, long lastOpenTime, String originName, boolean enabled, boolean debugEnabled, String eventName, long creationTime, int sampleRate, boolean active, boolean trusted, String valueType, Boolean isDefault, long triggerTime, List filters, String extraA, String extraB, String extraC) {
        // Checks appId before any field is set; the second constructor has no such check.
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // TextUtils.isEmpty is true for null or zero length, so an appInstanceId of length zero is
        // stored as null while any non-empty id is kept.
        this.appInstanceId = true != TextUtils.isEmpty(appInstanceId) ? appInstanceId : null;
        this.appVersion = appVersion;
        this.sessionStartTime = sessionStartTime;
        this.osVersion = osVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.originName = originName;
        this.enabled = enabled;
        this.debugEnabled = debugEnabled;
        this.eventName = eventName;
        // Callers of this constructor cannot set timeToLive or packageName; they stay 0 and null.
        this.timeToLive = 0L;
        this.creationTime = creationTime;
        this.sampleRate = sampleRate;
        this.active = active;
        this.trusted = trusted;
        this.valueType = valueType;
        this.isDefault = isDefault;
        this.triggerTime = triggerTime;
        this.filters = filters;
        this.packageName = null;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
    }

    /**
     * Parameters follow the slot order of writeToParcel, from appId in slot 2 to extraC in slot
     * 27, and are stored unchecked, so an empty appId or appInstanceId passes through.
     */
    public ParcelableConfig(String appId, String appInstanceId, String appVersion, String osVersion, long firstOpenTime, long lastOpenTime, String originName, boolean enabled, boolean debugEnabled, long sessionStartTime, String eventName, long timeToLive, long creationTime, int sampleRate, boolean active, boolean trusted, String valueType, Boolean isDefault, long triggerTime, ArrayList filters, String packageName, String extraA, String extraB, String extraC) {
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.appVersion = appVersion;
        this.sessionStartTime = sessionStartTime;
        this.osVersion = osVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.originName = originName;
        this.enabled = enabled;
        this.debugEnabled = debugEnabled;
        this.eventName = eventName;
        this.timeToLive = timeToLive;
        this.creationTime = creationTime;
        this.sampleRate = sampleRate;
        this.active = active;
        this.trusted = trusted;
        this.valueType = valueType;
        this.isDefault = isDefault;
        this.triggerTime = triggerTime;
        this.filters = filters;
        this.packageName = packageName;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
    }

    @Override public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is handed to endLengthPrefix after the last slot, so every
        // slot write must stay between the two calls.
        int pos = ParcelUtils.beginLengthPrefix(dest, 20293);
        // Slot numbers, not call order, identify each field, so a field's number must not change
        // once values have been written with it.
        ParcelUtils.writeString(dest, 2, this.appId);
        ParcelUtils.writeString(dest, 3, this.appInstanceId);
        ParcelUtils.writeString(dest, 4, this.appVersion);
        ParcelUtils.writeString(dest, 5, this.osVersion);
        ParcelUtils.writeLongSlot(dest, 6, this.firstOpenTime);
        ParcelUtils.writeLongSlot(dest, 7, this.lastOpenTime);
        ParcelUtils.writeString(dest, 8, this.originName);
        ParcelUtils.writeBooleanSlot(dest, 9, this.enabled);
        ParcelUtils.writeBooleanSlot(dest, 10, this.debugEnabled);
        ParcelUtils.writeLongSlot(dest, 11, this.sessionStartTime);
        ParcelUtils.writeString(dest, 12, this.eventName);
        ParcelUtils.writeLongSlot(dest, 13, this.timeToLive);
        ParcelUtils.writeLongSlot(dest, 14, this.creationTime);
        ParcelUtils.writeIntSlot(dest, 15, this.sampleRate);
        ParcelUtils.writeBooleanSlot(dest, 16, this.active);
        ParcelUtils.writeBooleanSlot(dest, 18, this.trusted);
        ParcelUtils.writeString(dest, 19, this.valueType);
        Boolean bool = this.isDefault;
        // A null isDefault writes nothing for slot 21, leaving the slot absent instead of encoding
        // false; true writes 1 and false writes 0.
        if (bool != null) {
            // header for field 21 with a 4-byte payload
            dest.writeInt(262165);
            dest.writeInt(bool.booleanValue()?1:0);
        }
        ParcelUtils.writeLongSlot(dest, 22, this.triggerTime);
        // The raw filters list goes through writeStringList, so its elements are written as
        // strings.
        ParcelUtils.writeStringList(dest, 23, this.filters);
        ParcelUtils.writeString(dest, 24, this.packageName);
        ParcelUtils.writeString(dest, 25, this.extraA);
        ParcelUtils.writeString(dest, 26, this.extraB);
        ParcelUtils.writeString(dest, 27, this.extraC);
        ParcelUtils.endLengthPrefix(dest, pos);
    }
}
