/*
 * Loads the ads dynamite module through DynamiteModule, preferring the remote copy, and turns any
 * load failure into LoaderException.
 */
package app.ads3;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoader {
    public static DynamiteModule loadAdsModule(Context context) throws LoaderException {
        try {
            return DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            throw new LoaderException(e);
        }
    }
}
