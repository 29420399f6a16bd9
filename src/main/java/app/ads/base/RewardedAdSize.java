/*
 * Rewarded variant of AdSize, constructed from a flag and two integers.
 */
package app.ads.base;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RewardedAdSize extends AdSize {
    public RewardedAdSize(boolean z, int i, int i2) {
    }
}
