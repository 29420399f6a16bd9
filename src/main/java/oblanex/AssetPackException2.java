/*
 * Builds an asset pack download exception whose message comes from a numeric error code. The
 * static describe method looks the code up in the shared name and anchor tables of
 * AssetPackErrorCodes and formats the result before the superclass is constructed, and a code of 0
 * is then rejected.
 */
package oblanex;

import common.PlayCoreException;
import java.util.HashMap;
import errors.AssetPackErrorCodes;

public final class AssetPackException2 extends PlayCoreException
{
    public AssetPackException2(int n) {
        super(describe(n));
        // The check must follow super(describe(n)) because the super call has to come first, so
        // the message is already built for 0 before the throw.
        if (n == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }
    
    private static String describe(final int n) {
        final Object[] args = { null, null };
        args[0] = n;
        final HashMap names = AssetPackErrorCodes.names;
        final Integer value = n;
        String s;
        // An unknown code gives an empty description, so the message for code n is just "Asset
        // Pack Download Error(n): ".
        if (!names.containsKey(value)) {
            s = "";
        }
        else {
            final String s2 = (String)names.get(value);
            final String s3 = (String)AssetPackErrorCodes.urls.get(value);
            final int length = String.valueOf(s2).length();
            final int length2 = String.valueOf(s3).length();
            // The capacity is the name length plus 113 for the fixed reference text plus the
            // anchor length, and String.valueOf counts a null entry as "null".
            final StringBuilder sb = new StringBuilder(length + 113 + length2);
            sb.append(s2);
            sb.append(" (https://developer.android.com/reference/com/google/android/play/core/oblanex/model/AssetPackErrorCode.html#");
            sb.append(s3);
            sb.append(")");
            s = sb.toString();
        }
        args[1] = s;
        return String.format("Asset Pack Download Error(%d): %s", args);
    }
}
