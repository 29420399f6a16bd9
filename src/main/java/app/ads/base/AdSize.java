/*
 * Empty base type extended by the banner, interstitial, native and rewarded size classes.
 */
package app.ads.base;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdSize {
}
