/*
 * Native variant of AdSize, constructed from a flag and two integers.
 */
package app.ads.base;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NativeAdSize extends AdSize {
    public NativeAdSize(boolean z, int i, int i2) {
    }
}
