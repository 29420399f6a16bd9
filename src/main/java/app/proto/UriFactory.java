package app.proto;

import android.net.Uri;

/**
 * The address of the measurement flag store that the FlagFactory of each flag holder is made with.
 */
public final class UriFactory {
    private static final Uri FLAG_STORE_URI =
        Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");

    private UriFactory() {
    }

    public static Uri getUri() {
        return FLAG_STORE_URI;
    }
}
