/*
 * Key whose only field is a size cap of Integer.MAX_VALUE; equality and hashing compare no fields,
 * so any two instances are equal.
 */
package app.ads3;

import android.text.TextUtils;

import java.util.Arrays;

public final class CacheKey2 {
  public final int maxSize;

  public CacheKey2() {
    this.maxSize = Integer.MAX_VALUE;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && CacheKey2.class == o.getClass()) {
      CacheKey2 other = (CacheKey2) o;
      // TextUtils.equals of two nulls is true, so this branch never returns false.
      if (!TextUtils.equals((CharSequence) null, (CharSequence) null)) {
        return false;
      } else {
        return TextUtils.equals(null, null);
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode of a null array is 0, so every instance hashes alike, matching equals.
    return Arrays.hashCode((Object[]) null);
  }
}
