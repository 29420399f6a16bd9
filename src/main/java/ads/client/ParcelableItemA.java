package ads.client;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import ads.AdSizeSpec;

import Constants.ParcelUtils;

/**
 * The size of an ad slot as it is sent with an ad request: its format, its size in dp and in
 * pixels, the other sizes it accepts, and how it is laid out.
 */
public final class ParcelableItemA extends AdSizeParcel {
    public static final Parcelable.Creator CREATOR = new ConfigCreator();

    public final String adFormat;
    public final int height;
    public final int heightPixels;
    public final boolean interstitial;
    public final int width;
    public final int widthPixels;
    public final ParcelableItemA[] supportedSizes;
    public final boolean nativeAd;
    public boolean fluid;
    public final boolean outOfContext;
    public final boolean invalid;
    public final boolean inlineAdaptive;
    public final boolean anchoredAdaptive;
    public final boolean interscroller;
    public final boolean portrait;

    public ParcelableItemA(String adFormat, int height, int heightPixels, boolean interstitial, int width, int widthPixels,
            ParcelableItemA[] supportedSizes, boolean nativeAd, boolean fluid, boolean outOfContext, boolean invalid,
            boolean inlineAdaptive, boolean anchoredAdaptive, boolean interscroller, boolean portrait) {
        this.adFormat = adFormat;
        this.height = height;
        this.heightPixels = heightPixels;
        this.interstitial = interstitial;
        this.width = width;
        this.widthPixels = widthPixels;
        this.supportedSizes = supportedSizes;
        this.nativeAd = nativeAd;
        this.fluid = fluid;
        this.outOfContext = outOfContext;
        this.invalid = invalid;
        this.inlineAdaptive = inlineAdaptive;
        this.anchoredAdaptive = anchoredAdaptive;
        this.interscroller = interscroller;
        this.portrait = portrait;
    }

    /** No size given: an empty format and no dimensions. */
    public ParcelableItemA() {
        this("", 0, 0, false, 0, 0, null, false, false, false, false, false, false, false, false);
    }

    public ParcelableItemA(Context context, AdSizeSpec adSize) {
        this(context, new AdSizeSpec[] {adSize});
    }

    /** The first size is the slot's own; with more than one, all are listed as supported. */
    public ParcelableItemA(Context context, AdSizeSpec[] adSizes) {
        this(adSizes[0].toString(), adSizes[0].height, adSizes[0].getHeightInPixels(context), false, adSizes[0].width,
                adSizes[0].getWidthInPixels(context), supportedSizes(context, adSizes), false, adSizes[0].fluid, false, false,
                false, false, false, false);
    }

    public static ParcelableItemA empty() {
        return new ParcelableItemA();
    }

    private static ParcelableItemA[] supportedSizes(Context context, AdSizeSpec[] adSizes) {
        if (adSizes.length < 2) {
            return null;
        }
        ParcelableItemA[] sizes = new ParcelableItemA[adSizes.length];
        for (int i = 0; i < adSizes.length; i++) {
            sizes[i] = new ParcelableItemA(context, adSizes[i]);
        }
        return sizes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeString(parcel, 2, adFormat);
        ParcelUtils.writeIntSlot(parcel, 3, height);
        ParcelUtils.writeIntSlot(parcel, 4, heightPixels);
        ParcelUtils.writeBooleanSlot(parcel, 5, interstitial);
        ParcelUtils.writeIntSlot(parcel, 6, width);
        ParcelUtils.writeIntSlot(parcel, 7, widthPixels);
        ParcelUtils.writeParcelableArray(parcel, 8, supportedSizes, flags);
        ParcelUtils.writeBooleanSlot(parcel, 9, nativeAd);
        ParcelUtils.writeBooleanSlot(parcel, 10, fluid);
        ParcelUtils.writeBooleanSlot(parcel, 11, outOfContext);
        ParcelUtils.writeBooleanSlot(parcel, 12, invalid);
        ParcelUtils.writeBooleanSlot(parcel, 13, inlineAdaptive);
        ParcelUtils.writeBooleanSlot(parcel, 14, anchoredAdaptive);
        ParcelUtils.writeBooleanSlot(parcel, 15, interscroller);
        ParcelUtils.writeBooleanSlot(parcel, 16, portrait);
        ParcelUtils.endLengthPrefix(parcel, header);
    }
}
