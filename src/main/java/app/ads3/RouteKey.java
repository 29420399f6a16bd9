/*
 * Immutable key that pairs a name with an array of formats; equality and hashing use both.
 */
package app.ads3;

import java.util.Arrays;

public final class RouteKey {
   public int cachedHash;
   public final String name;
   public final Format[] entries;
   public final int resolvedCode;

   public RouteKey(String name, Format... entries) {
      this.name = name;
      this.entries = entries;
      // The code comes from the first format's container MIME type and falls back to its sample
      // MIME type when that gives -1. An empty entries array fails here with
      // ArrayIndexOutOfBoundsException.
      int code = Codes.toCode(entries[0].containerMimeType);
      this.resolvedCode = code == -1 ? Codes.toCode(entries[0].sampleMimeType) : code;
      String cueNumber = entries[0].language;
      if (cueNumber != null) {
         cueNumber.equals("");
      }

      entries[0].getClass();
   }

   @Override
   public final int hashCode() {
      int hash = this.cachedHash;
      int result = hash;
      // The hash is computed lazily and cached; 0 marks it as not yet computed, so a real hash of
      // 0 is recomputed on every call.
      if (hash == 0) {
         result = Strings.combine(this.name, 527, 31) + Arrays.hashCode(this.entries);
         this.cachedHash = result;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && RouteKey.class == other.getClass()) {
            RouteKey key = (RouteKey)other;
            // resolvedCode is not compared, because it is derived from entries.
            if (this.name.equals(key.name) && Arrays.equals(this.entries, key.entries)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
