package app.ads3;

import ads.client.ParcelableItemA;

/** ViewInfoMapper's kind 0 result: the ad size and screen values it read (nothing builds kind 0). */
public final class SizeSignalResult {
    public final ParcelableItemA state;
    public final String adFormat;
    public final boolean fluid;
    public final String sizes;
    public final float density;
    public final int width;
    public final int height;
    public final String displayCutout;
    public final long timestamp;

    public SizeSignalResult(ParcelableItemA state, String adFormat, boolean fluid, String sizes, float density, int width,
            int height, String displayCutout, long timestamp) {
        this.state = state;
        this.adFormat = adFormat;
        this.fluid = fluid;
        this.sizes = sizes;
        this.density = density;
        this.width = width;
        this.height = height;
        this.displayCutout = displayCutout;
        this.timestamp = timestamp;
    }
}
