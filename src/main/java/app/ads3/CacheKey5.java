/*
 * Immutable key of nine fields whose equality and hash both cover every field, so instances built
 * from the same arguments match as map or set keys. equals accepts only an object of exactly this
 * class, compares the six primitive fields first and then the three object fields through
 * Check.isEqual, while hashCode boxes all nine and hands them to Arrays.hashCode.
 */
package app.ads3;

import java.util.Arrays;

public final class CacheKey5 {
   public final Object payload;
   public final int type;
   public final Metadata metadata;
   public final Object extra;
   public final int count;
   public final long timestamp;
   public final long duration;
   public final int flags;
   public final int version;

   public CacheKey5(Object payload, int type, Metadata metadata, Object extra, int count, long timestamp, long duration, int flags, int version) {
      this.payload = payload;
      this.type = type;
      this.metadata = metadata;
      this.extra = extra;
      this.count = count;
      this.timestamp = timestamp;
      this.duration = duration;
      this.flags = flags;
      this.version = version;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null) {
         Class otherClass = o.getClass();
         // Requires the exact runtime class, so an object of any other type is never equal, even
         // with the same field values.
         if (CacheKey5.class == otherClass) {
            CacheKey5 other = (CacheKey5)o;
            // Cheap primitive comparisons come first, so the object comparisons are skipped as
            // soon as any number differs.
            if (this.type == other.type && this.count == other.count && this.timestamp == other.timestamp
                  && this.duration == other.duration && this.flags == other.flags && this.version == other.version
                  && Check.isEqual(this.payload, other.payload) && Check.isEqual(this.extra, other.extra)
                  && Check.isEqual(this.metadata, other.metadata)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // This array must list the same fields that equals compares, or two equal keys could produce
      // different hashes.
      return Arrays.hashCode(new Object[]{this.payload, Integer.valueOf(this.type), this.metadata, this.extra,
            Integer.valueOf(this.count), Long.valueOf(this.timestamp), Long.valueOf(this.duration),
            Integer.valueOf(this.flags), Integer.valueOf(this.version)});
   }
}
