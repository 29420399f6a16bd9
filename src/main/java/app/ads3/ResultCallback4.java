/*
 * Callback that receives one AdValue; parameters default to non-null.
 */
package app.ads3;

import ads.client.AdValue;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ResultCallback4 {
    void onResult(AdValue adValue);
}
