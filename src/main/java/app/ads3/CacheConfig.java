/*
 * Holds cache settings for one ad format and writes them into a Parcel. One constructor takes raw
 * integer codes and maps them to the AdFormat and eviction group; the other takes named values and
 * derives the codes from them. Only the integer codes and the key are written, so policy,
 * evictionGroup and context have to be rebuilt from those codes.
 */
package app.ads3;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

@ParametersAreNonnullByDefault
public final class CacheConfig extends ParcelBase {
   public static final Parcelable.Creator<CacheConfig> CREATOR = new ParcelCreator8();
   public final int policyOrdinal;
   public final AdFormat policy;
   public final int maxItems;
   public final int maxBytes;
   public final int timeout;
   public final String key;
   public final int evictionCode;
   public final int evictionGroup;
   public final int version;
   @Nullable
   public final Context context;

   /**
    * Rebuilds derived fields from raw codes. evictionCode 0, 1 or 2 maps to evictionGroup 1, 2 or
    * 3, and any other code throws ArrayIndexOutOfBoundsException.
    */
   public CacheConfig(int policyOrdinal, int maxItems, int maxBytes, int timeout, String key, int evictionCode,
         int version) {
      AdFormat[] policies = AdFormat.values();
      int[] versions = {1};
      this.context = null;
      this.policyOrdinal = policyOrdinal;
      // policyOrdinal must be a valid AdFormat ordinal, or this throws
      // ArrayIndexOutOfBoundsException.
      this.policy = policies[policyOrdinal];
      this.maxItems = maxItems;
      this.maxBytes = maxBytes;
      this.timeout = timeout;
      this.key = key;
      this.evictionCode = evictionCode;
      this.evictionGroup = new int[]{1, 2, 3}[evictionCode];
      this.version = version;
      // Fails for any version other than 0
      int checkedVersion = versions[version];
   }

   public CacheConfig(@Nullable Context context, AdFormat policy, int maxItems, int maxBytes, int timeout, String key,
         String evictionPolicy, String trigger) {
      AdFormat.values();
      this.context = context;
      this.policyOrdinal = policy.ordinal();
      this.policy = policy;
      this.maxItems = maxItems;
      this.maxBytes = maxBytes;
      this.timeout = timeout;
      this.key = key;
      // "oldest" gives group 1 and code 0, and "lfu" gives group 3 and code 2. "lru", any other
      // string or null gives group 2 and code 1. The code is always the group minus one, which is
      // the index the raw-code constructor uses.
      boolean isOldest = "oldest".equals(evictionPolicy);
      int group = 2;
      if (isOldest) {
         group = 1;
      } else if (!"lru".equals(evictionPolicy) && "lfu".equals(evictionPolicy)) {
         group = 3;
      }

      this.evictionGroup = group;
      group--;
      this.evictionCode = group;
      "onAdClosed".equals(trigger);
      this.version = 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned by beginLengthPrefix is passed to endLengthPrefix after all seven
      // slots are written. Slot numbers 1 to 7 fix the order of the fields in the parcel.
      int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
      ParcelUtils.writeIntSlot(parcel, 1, this.policyOrdinal);
      ParcelUtils.writeIntSlot(parcel, 2, this.maxItems);
      ParcelUtils.writeIntSlot(parcel, 3, this.maxBytes);
      ParcelUtils.writeIntSlot(parcel, 4, this.timeout);
      ParcelUtils.writeString(parcel, 5, this.key);
      ParcelUtils.writeIntSlot(parcel, 6, this.evictionCode);
      ParcelUtils.writeIntSlot(parcel, 7, this.version);
      ParcelUtils.endLengthPrefix(parcel, start);
   }
}
