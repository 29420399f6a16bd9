/*
 * A Transformer whose behaviour is chosen by kind at construction, and whose single argument is
 * cast per kind. Kind 0 wraps a request into a ResponseHolder2 and stores it in a ResponseSlot,
 * kind 1 passes the input through, and any other kind builds an AdIdInfo from the device's
 * android_id.
 */
package app.ads3;

import android.content.ContentResolver;
import android.provider.Settings;

public final class MappingFunction implements Transformer {
    public final Object argument;
    public final int kind;

    public MappingFunction(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object apply(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
                // Stores the new holder in the slot and also returns it, so the caller and the
                // slot share one instance.
                result = ((ResponseSlot) this.argument).response = new ResponseHolder2(adRequestParcel, new TextValue(adRequestParcel.payload));
                break;
            case 1:
                result = (MappedValue) obj;
                break;
            default:
                AdIdFetcher adIdFetcher = (AdIdFetcher) this.argument;
                Throwable th = (Throwable) obj;
                // Throws NullPointerException here if the argument is null.
                adIdFetcher.getClass();
                AdUtils adUtils = ads.client.AdGlobals.INSTANCE.utils;
                ContentResolver contentResolver = adIdFetcher.context.getContentResolver();
                // When there is no content resolver, the id is null instead of an error. The first
                // AdIdInfo value is always null on this path.
                result = new AdIdInfo(null, contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id"));
                break;
        }
        return result;
    }
}
