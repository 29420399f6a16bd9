/*
 * Returns the part of a MIME type before the first '/' (char 47); for example, "video/mp4" gives
 * "video". null passes through, and a string without a slash throws.
 */
package app.ads3;

public final class MimeUtil {
    public static String getPrimaryType(String str) {
        if (str == null) {
            return null;
        }
        int slashIndex = str.indexOf(47);
        if (slashIndex == -1) {
            throw new IllegalArgumentException("Invalid mime type: ".concat(str));
        }
        return str.substring(0, slashIndex);
    }
}
