package app.device;

import android.content.Context;

import app.telephony.KeyResolver;

/**
 * The region that numbers typed without a country code are read in: the device's country.
 */
public final class ConditionalProperty {
    public static ConditionalProperty INSTANCE;
    public final String region;

    public ConditionalProperty(Context context) {
        region = KeyResolver.resolve(context);
    }

    public String getRegion() {
        return region;
    }
}
