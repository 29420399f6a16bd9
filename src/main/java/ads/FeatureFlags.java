/*
 * Copies the debug, test and mutable flags out of an AdSettingsParcel once, at construction, into
 * final fields, so later changes to the parcel are not seen here.
 */
package ads;

import ads.client.AdSettingsParcel;

/**
 * Holds the flags copied from an {@link AdSettingsParcel}.
 */
public final class FeatureFlags
{
    public final boolean debugMode;

    public final boolean testMode;

    public final boolean mutable;

    public FeatureFlags(AdSettingsParcel adSettings)
    {
        this.debugMode = adSettings.debugMode;
        this.testMode = adSettings.testMode;
        this.mutable = adSettings.mutable;
    }

}
