/*
 * Immutable key made of a non-empty string, two non-null formats and two ints, with value equality
 * over all five so it can serve as a hash-map key.
 */
package app.ads3;

import android.text.TextUtils;

import java.util.Objects;

public final class CacheKey4 {
    public final Format decoder;
    public final Format encoder;
    public final String key;
    public final int major;
    public final int minor;

    public CacheKey4(String str, Format initFormat, Format initFormat2, int i, int i2) {
        // At least one of i and i2 must be zero: (0, 5) and (3, 0) pass, while (3, 5) fails this
        // check before the string is examined.
        boolean z = true;
        if (i != 0 && i2 != 0) {
            z = false;
        }
        Preconditions.checkArgument(z);
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            Objects.requireNonNull(initFormat);
            this.encoder = initFormat;
            Objects.requireNonNull(initFormat2);
            this.decoder = initFormat2;
            this.major = i;
            this.minor = i2;
            return;
        }
        throw new IllegalArgumentException();
    }

    public final int hashCode() {
        // The seed 527 is 17 * 31; with major 0 and minor 2 this gives (16337 + 2) * 31 = 506509
        // before the key and both formats are mixed in.
        int i = ((this.major + 527) * 31 + this.minor) * 31;
        return (Strings.hashOf(this.key, i, 31) + this.encoder.hashCode()) * 31 + this.decoder.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CacheKey4.class != obj.getClass()) {
            return false;
        }
        CacheKey4 other = (CacheKey4) obj;
        return this.major == other.major && this.minor == other.minor && this.key.equals(other.key) && this.encoder.equals(other.encoder) && this.decoder.equals(other.decoder);
    }
}
