package app.ads3;

import android.content.Context;

import java.util.List;

import ads.AdSizeSpec;
import ads.client.ParcelableItemA;

/** Builds the ad slot parcel for the sizes an ad response allows. */
public final class ClientStateFactory {
    /** One size spec per response size; a fluid-height size becomes a fluid spec of that height. */
    public static ParcelableItemA createState(Context context, List<SizeSpec> sizes) {
        AdSizeSpec[] specs = new AdSizeSpec[sizes.size()];
        for (int i = 0; i < specs.length; i++) {
            SizeSpec size = sizes.get(i);
            AdSizeSpec spec = new AdSizeSpec(size.width, size.height);
            if (size.fluidHeight) {
                spec.fluid = true;
                spec.fluidHeight = size.height;
            }
            specs[i] = spec;
        }
        return new ParcelableItemA(context, specs);
    }
}
