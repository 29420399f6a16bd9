package errors;

import java.util.HashMap;

/**
 * The asset pack error codes' names and the anchors of their documentation, keyed by code. The code
 * gives no entries, so every code is described without a name.
 */
public final class AssetPackErrorCodes {
    public static final HashMap names = new HashMap();
    public static final HashMap urls = new HashMap();

    private AssetPackErrorCodes() {
    }
}
