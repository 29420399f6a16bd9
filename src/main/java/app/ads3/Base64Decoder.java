/*
 * Decodes a Base64 string with android.util.Base64 and rejects any non-empty input that decodes to
 * zero bytes, such as whitespace only.
 */
package app.ads3;

import android.util.Base64;

public final class Base64Decoder {
    public static byte[] decodeBase64(String str, boolean z) {
        // Flag 2 is NO_WRAP; with z set, 11 also adds URL_SAFE and NO_PADDING.
        int i = 2;
        if (z) {
            i = 11;
        }
        byte[] decode = Base64.decode(str, i);
        if (decode.length == 0 && str.length() > 0) {
            String str2 = "Unable to decode ";
            String valueOf = String.valueOf(str);
            throw new IllegalArgumentException(valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2));
        }
        return decode;
    }
}
