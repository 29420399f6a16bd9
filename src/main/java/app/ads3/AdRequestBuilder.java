/*
 * Mutable holder for the parts of an ad request. Callers fill it by writing fields directly, and
 * build turns it into an AdRequestInfo2.
 */
package app.ads3;

import ads.client.AdRequest;
import java.util.ArrayList;

public final class AdRequestBuilder {
    public final IntHolder requestMetadata = new IntHolder();
    /**
     * Starts at 1 unless a caller overwrites it before build.
     */
    public int requestType = 1;
    public String adUnitId;
    public ads.client.ParcelableItemA adSize;
    public p3.RemoteCallback requestParams;
    public ads.client.AdRequest adRequest;
    public ArrayList testDevices;
    public ArrayList keywords;
    public p3.AdTypeInfo adTypeInfo;
    public boolean trusted;
    public p3.PublisherSettings publisherSettings;
    public ads.client.IntParcel searchParams;
    public ads.client.AppEventListener adRequestConfig;
    public ads.client.CorrelationIdProxy extras;
    public ads.client.AdSettingsParcel mediationExtras;
    public MediationConfig mediationConfig;
    public ContentMapping contentMapping;
    public boolean debugMode = false;
    public boolean testMode = false;

    /**
     * Ad unit, size and request are checked for null here, and every other field may stay null or
     * at its default. The builder itself is handed to the AdRequestInfo2 constructor, not a
     * snapshot of it.
     */
    public final AdRequestInfo2 build() {
        Preconditions.checkNotNull(this.adUnitId, "ad unit must not be null");
        Preconditions.checkNotNull(this.adSize, "ad size must not be null");
        Preconditions.checkNotNull(this.adRequest, "ad request must not be null");
        return new AdRequestInfo2(this);
    }
}
