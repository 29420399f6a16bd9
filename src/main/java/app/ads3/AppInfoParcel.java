/*
 * Carries a large set of app, device, ad-request and session details across an Android Parcel. The
 * constructor copies each argument into a final public field and turns the items and names lists
 * into read-only views. writeToParcel then writes the fields as numbered slots inside one
 * length-prefixed section through ParcelUtils, writing the two floats and the ids list by hand.
 * CREATOR is what Android uses to rebuild an instance from a Parcel, so the slot numbers written
 * here have to agree with what it reads.
 */
package app.ads3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AdRequest;
import ads.client.LocationInfo;
import ads.client.ResponseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

@ParametersAreNonnullByDefault
public final class AppInfoParcel extends ParcelBase {
    /**
     * Android's Parcelable mechanism looks this field up by the name CREATOR, so it must stay
     * public, static and named exactly this.
     */
    public static final Parcelable.Creator<AppInfoParcel> CREATOR = new AppInfoParcelCreator();

    public final boolean active;

    public final boolean debuggable;

    public final boolean enabled;

    public final boolean hidden;

    public final boolean locked;

    public final boolean sandboxed;

    public final boolean testOnly;

    public final boolean verified;

    public final boolean visible;

    public final ApplicationInfo applicationInfo;

    public final String brand;

    public final VersionInfo adPayload;

    public final int columns;

    public final int count;

    public final int flags;

    public final int height;

    /**
     * Raw list that writeToParcel writes as ints in slot 53, so every element has to be an
     * Integer.
     */
    public final List ids;

    public final Bundle localData;

    public final String locale;

    public final LocationInfo location;

    public final Bundle metaData;

    public final String mimeType;

    public final String model;

    public final SessionInfo session;

    public final String signature;

    public final float scale;

    public final float ratio;

    public final long timestamp;

    public final long duration;

    public final ConfigInfo config;

    public final String description;

    public final Bundle extraData;

    public final String hash;

    public final Bundle options;

    public final String os;

    public final ResponseInfo responseInfo;

    public final String token;

    public final Bundle params;

    public final int priority;

    public final int rows;

    public final PackageInfo packageInfo;

    public final AdRequest requestInfo;

    public final List names;

    public final String key;

    /**
     * Never null once constructed: a null argument becomes an empty list.
     */
    public final List items;

    public final String label;

    public final Bundle state;

    public final String region;

    public final String requestId;

    public final String secret;

    public final String sourceUrl;

    public final String title;

    public final List tags;

    public final List entries;

    public final ArrayList children;

    public final int versionCode;

    public final String url;

    public final int width;

    /**
     * Arguments are stored as given apart from items and names, and their order differs from both
     * the field order and the slot order. For example, `version` lands in adPayload and
     * `adRequest` in requestInfo, so check each pairing when adding or moving a parameter.
     */
    public AppInfoParcel(int versionCode, Bundle metaData, AdRequest adRequest, ResponseInfo responseinfo, String token, ApplicationInfo applicationinfo, PackageInfo packageinfo, String sourceUrl, String mimeType, String requestId, VersionInfo version, Bundle options, int flags, ArrayList entries, Bundle localData, boolean enabled, int width, int height, float scale, String label, long timestamp, String title, ArrayList names, String description, ConfigInfo config, ArrayList items, long duration, String url, float ratio, boolean visible, int columns, int rows, boolean active, String key, String secret, boolean locked, int priority, Bundle state, String region, LocationInfo location, boolean verified, Bundle extraData, String brand, String model, String os, boolean sandboxed, ArrayList ids, String signature, ArrayList tags, int count, boolean debuggable, boolean testOnly, boolean hidden, ArrayList children, String hash, SessionInfo session, String locale, Bundle params) {
        List unmodifiableList;
        List unmodifiableList2;
        this.versionCode = versionCode;
        this.metaData = metaData;
        this.requestInfo = adRequest;
        this.responseInfo = responseinfo;
        this.token = token;
        this.applicationInfo = applicationinfo;
        this.packageInfo = packageinfo;
        this.sourceUrl = sourceUrl;
        this.mimeType = mimeType;
        this.requestId = requestId;
        this.adPayload = version;
        this.options = options;
        this.flags = flags;
        this.entries = entries;
        // Collections.unmodifiableList wraps the caller's list rather than copying it, so later
        // changes the caller makes to that ArrayList still show through this field.
        if (items == null) {
            unmodifiableList = Collections.emptyList();
        } else {
            unmodifiableList = Collections.unmodifiableList(items);
        }
        this.items = unmodifiableList;
        this.localData = localData;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.label = label;
        this.timestamp = timestamp;
        this.title = title;
        if (names == null) {
            unmodifiableList2 = Collections.emptyList();
        } else {
            unmodifiableList2 = Collections.unmodifiableList(names);
        }
        this.names = unmodifiableList2;
        this.description = description;
        this.config = config;
        this.duration = duration;
        this.url = url;
        this.ratio = ratio;
        this.visible = visible;
        this.columns = columns;
        this.rows = rows;
        this.active = active;
        this.key = key;
        this.secret = secret;
        this.locked = locked;
        this.priority = priority;
        this.state = state;
        this.region = region;
        this.location = location;
        this.verified = verified;
        this.extraData = extraData;
        this.brand = brand;
        this.model = model;
        this.os = os;
        this.sandboxed = sandboxed;
        // Unlike items and names, ids is kept as given and may be null; writeToParcel then leaves
        // out slot 53 entirely.
        this.ids = ids;
        this.signature = signature;
        this.tags = tags;
        this.count = count;
        this.debuggable = debuggable;
        this.testOnly = testOnly;
        this.hidden = hidden;
        this.children = children;
        this.hash = hash;
        this.session = session;
        this.locale = locale;
        this.params = params;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the outer section that holds every slot below. The returned position has to be
        // passed to endLengthPrefix at the end, or the section's length is never closed.
        int header = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeIntSlot(parcel, 1, this.versionCode);
        ParcelUtils.writeBundle(parcel, 2, this.metaData);
        // Nested objects are written through their own Parcelable implementations, and the same
        // flags are passed down to each one.
        ParcelUtils.writeParcelable(parcel, 3, this.requestInfo, flags);
        ParcelUtils.writeParcelable(parcel, 4, this.responseInfo, flags);
        ParcelUtils.writeString(parcel, 5, this.token);
        ParcelUtils.writeParcelable(parcel, 6, this.applicationInfo, flags);
        ParcelUtils.writeParcelable(parcel, 7, this.packageInfo, flags);
        ParcelUtils.writeString(parcel, 8, this.sourceUrl);
        ParcelUtils.writeString(parcel, 9, this.mimeType);
        ParcelUtils.writeString(parcel, 10, this.requestId);
        ParcelUtils.writeParcelable(parcel, 11, this.adPayload, flags);
        ParcelUtils.writeBundle(parcel, 12, this.options);
        ParcelUtils.writeIntSlot(parcel, 13, this.flags);
        ParcelUtils.writeStringList(parcel, 14, this.entries);
        ParcelUtils.writeBundle(parcel, 15, this.localData);
        ParcelUtils.writeBooleanSlot(parcel, 16, this.enabled);
        // Slot 17 is not used. The ids jump from 16 to 18, and the reader has to expect the same
        // numbering.
        ParcelUtils.writeIntSlot(parcel, 18, this.width);
        ParcelUtils.writeIntSlot(parcel, 19, this.height);
        // Instead of going through a helper, the float slot is written by hand: first its header
        // int, then the raw float value.
        float scale = this.scale;
        // Header for slot 20: 4-byte payload in the high half, slot id in the low half
        parcel.writeInt(262164);
        parcel.writeFloat(scale);
        ParcelUtils.writeString(parcel, 21, this.label);
        // Slots 22 to 24 are skipped, and the timestamp goes into slot 25.
        ParcelUtils.writeLongSlot(parcel, 25, this.timestamp);
        ParcelUtils.writeString(parcel, 26, this.title);
        ParcelUtils.writeStringList(parcel, 27, this.names);
        ParcelUtils.writeString(parcel, 28, this.description);
        ParcelUtils.writeParcelable(parcel, 29, this.config, flags);
        ParcelUtils.writeStringList(parcel, 30, this.items);
        ParcelUtils.writeLongSlot(parcel, 31, this.duration);
        ParcelUtils.writeString(parcel, 33, this.url);
        float ratio = this.ratio;
        // Header for slot 34: 4-byte payload in the high half, slot id in the low half
        parcel.writeInt(262178);
        parcel.writeFloat(ratio);
        ParcelUtils.writeIntSlot(parcel, 35, this.columns);
        ParcelUtils.writeIntSlot(parcel, 36, this.rows);
        // The active and visible flags are written to slots 37 and 40, although the constructor
        // takes visible first. Changing which field a slot writes changes the data the reader
        // sees.
        ParcelUtils.writeBooleanSlot(parcel, 37, this.active);
        ParcelUtils.writeString(parcel, 39, this.key);
        ParcelUtils.writeBooleanSlot(parcel, 40, this.visible);
        ParcelUtils.writeString(parcel, 41, this.secret);
        ParcelUtils.writeBooleanSlot(parcel, 42, this.locked);
        ParcelUtils.writeIntSlot(parcel, 43, this.priority);
        ParcelUtils.writeBundle(parcel, 44, this.state);
        ParcelUtils.writeString(parcel, 45, this.region);
        ParcelUtils.writeParcelable(parcel, 46, this.location, flags);
        ParcelUtils.writeBooleanSlot(parcel, 47, this.verified);
        ParcelUtils.writeBundle(parcel, 48, this.extraData);
        ParcelUtils.writeString(parcel, 49, this.brand);
        ParcelUtils.writeString(parcel, 50, this.model);
        ParcelUtils.writeString(parcel, 51, this.os);
        ParcelUtils.writeBooleanSlot(parcel, 52, this.sandboxed);
        // Read once into a local; a null list means nothing at all is written for slot 53.
        List list = this.ids;
        if (list != null) {
            // Length-prefixed list of ints for slot 53
            int idsHeader = ParcelUtils.beginLengthPrefix(parcel, 53);
            int size = list.size();
            // The element count goes out first so the reader knows how many ints come next. For
            // example, [7, 9] writes 2, then 7, then 9, all inside the slot-53 section.
            parcel.writeInt(size);
            for (int index = 0; index < size; index++) {
                // The cast throws ClassCastException for any element that is not an Integer, and
                // intValue throws NullPointerException on a null element.
                parcel.writeInt(((Integer) list.get(index)).intValue());
            }
            // The inner ids section has to be closed here, before any later slot is written and
            // before the outer section is closed.
            ParcelUtils.endLengthPrefix(parcel, idsHeader);
        }
        ParcelUtils.writeString(parcel, 54, this.signature);
        ParcelUtils.writeStringList(parcel, 55, this.tags);
        ParcelUtils.writeIntSlot(parcel, 56, this.count);
        ParcelUtils.writeBooleanSlot(parcel, 57, this.debuggable);
        ParcelUtils.writeBooleanSlot(parcel, 58, this.testOnly);
        ParcelUtils.writeBooleanSlot(parcel, 59, this.hidden);
        ParcelUtils.writeStringList(parcel, 60, this.children);
        ParcelUtils.writeString(parcel, 61, this.hash);
        // Slot 62 is skipped.
        ParcelUtils.writeParcelable(parcel, 63, this.session, flags);
        ParcelUtils.writeString(parcel, 64, this.locale);
        ParcelUtils.writeBundle(parcel, 65, this.params);
        // Must be the last write: it closes the outer section opened at the top, using the header
        // position returned there.
        ParcelUtils.endLengthPrefix(parcel, header);
    }
}
