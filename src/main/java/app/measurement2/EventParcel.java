package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;
import app.parcel.ParcelReader;

/**
 * A conditional user property: the property to set, when it was created, whether it is
 * active, the event that triggers it and for how long, and the events logged when it times out,
 * is triggered or expires. Written as numbered fields 2 to 12.
 */
public class EventParcel implements Parcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new Parcelable.Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel in) {
            int end = ParcelReader.readHeader(in);
            String appId = null;
            String origin = null;
            UserAttributeParcel property = null;
            long creationTimestamp = 0;
            boolean active = false;
            String triggerEventName = null;
            BundleRequest timedOutEvent = null;
            long triggerTimeout = 0;
            BundleRequest triggeredEvent = null;
            long timeToLive = 0;
            BundleRequest expiredEvent = null;
            while (in.dataPosition() < end) {
                int field = in.readInt();
                switch ((char) field) {
                    case 2: appId = ParcelReader.readString(in, field); break;
                    case 3: origin = ParcelReader.readString(in, field); break;
                    case 4: property = ParcelReader.readParcelable(in, field, UserAttributeParcel.CREATOR); break;
                    case 5: creationTimestamp = ParcelReader.readLong(in, field); break;
                    case 6: active = ParcelReader.readBoolean(in, field); break;
                    case 7: triggerEventName = ParcelReader.readString(in, field); break;
                    case 8: timedOutEvent = ParcelReader.readParcelable(in, field, BundleRequest.CREATOR); break;
                    case 9: triggerTimeout = ParcelReader.readLong(in, field); break;
                    case 10: triggeredEvent = ParcelReader.readParcelable(in, field, BundleRequest.CREATOR); break;
                    case 11: timeToLive = ParcelReader.readLong(in, field); break;
                    case 12: expiredEvent = ParcelReader.readParcelable(in, field, BundleRequest.CREATOR); break;
                    default: ParcelReader.skipField(in, field); break;
                }
            }
            ParcelReader.ensureAtEnd(in, end);
            return new EventParcel(appId, origin, property, creationTimestamp, active, triggerEventName,
                    timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };

    public String appId;
    public String origin;
    public UserAttributeParcel property;
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    public BundleRequest timedOutEvent;
    public long triggerTimeout;
    public BundleRequest triggeredEvent;
    public long timeToLive;
    public BundleRequest expiredEvent;

    public EventParcel(String appId, String origin, UserAttributeParcel property, long creationTimestamp,
            boolean active, String triggerEventName, BundleRequest timedOutEvent, long triggerTimeout,
            BundleRequest triggeredEvent, long timeToLive, BundleRequest expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    public EventParcel(EventParcel other) {
        this(other.appId, other.origin, other.property, other.creationTimestamp, other.active,
                other.triggerEventName, other.timedOutEvent, other.triggerTimeout, other.triggeredEvent,
                other.timeToLive, other.expiredEvent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeString(parcel, 2, appId);
        ParcelUtils.writeString(parcel, 3, origin);
        ParcelUtils.writeParcelable(parcel, 4, property, flags);
        ParcelUtils.writeLongSlot(parcel, 5, creationTimestamp);
        ParcelUtils.writeBooleanSlot(parcel, 6, active);
        ParcelUtils.writeString(parcel, 7, triggerEventName);
        ParcelUtils.writeParcelable(parcel, 8, timedOutEvent, flags);
        ParcelUtils.writeLongSlot(parcel, 9, triggerTimeout);
        ParcelUtils.writeParcelable(parcel, 10, triggeredEvent, flags);
        ParcelUtils.writeLongSlot(parcel, 11, timeToLive);
        ParcelUtils.writeParcelable(parcel, 12, expiredEvent, flags);
        ParcelUtils.endLengthPrefix(parcel, start);
    }
}
